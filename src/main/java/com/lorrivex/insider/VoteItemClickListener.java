/*
 * Grid tap handler that keeps at most one answer marked: it clears every count and the selection,
 * then marks the tapped cell.
 */
package com.lorrivex.insider;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

class VoteItemClickListener implements AdapterView.OnItemClickListener{

	final Voting voting;
	
	VoteItemClickListener(Voting voting){
		this.voting=voting;
	}
	
    //Perform action on click
	@Override
    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
    	voting.answerGridView.clearChoices();
    	voting.selected=false;
    	for(NamedCount n: voting.myGridObjects){
    		n.setCount(0);
    	}
    	TextView voteOption=(TextView)v.findViewById(R.id.answerOption);
    	// Cells whose text is a single space can't be chosen, so tapping one leaves nothing
    	// selected. Any other cell gets count 1, becomes voteindex and shows the vote button.
    	if(!voteOption.getText().equals(" ")){
		    voting.myGridObjects.get(position).setCount(1);
		    voting.gridAdapter.notifyDataSetChanged();
		    voting.selected=true;
		    voting.voteindex=position;
		    voting.voteFAB.setVisibility(View.VISIBLE);
	    }
    }
	
}
