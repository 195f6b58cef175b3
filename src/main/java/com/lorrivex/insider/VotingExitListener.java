/*
 * Dialog button handler that leaves Voting for HomeScreen, passing the activity's ad flag as
 * "hasAds", then finishes Voting.
 */
package com.lorrivex.insider;

import android.content.DialogInterface;
import android.content.Intent;

class VotingExitListener implements DialogInterface.OnClickListener {

	final Voting voting;
	
	VotingExitListener(Voting voting){
		this.voting=voting;
	}

	public void onClick(DialogInterface dialog,int which){
		Intent intent = new Intent(voting, HomeScreen.class);
		intent.putExtra("hasAds",voting.hasAds);
		voting.startActivity(intent);
		voting.finish();
	}

}
