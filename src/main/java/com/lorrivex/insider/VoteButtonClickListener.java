/*
 * Submits the answer at voting.voteindex, the position VoteItemClickListener last set.
 */
package com.lorrivex.insider;

import android.view.View;

class VoteButtonClickListener implements View.OnClickListener {

	final Voting voting;

	VoteButtonClickListener(Voting voting) {
		this.voting=voting;
	}

	@Override
	public void onClick(View v) {
		voting.voteForAnswer(voting.voteindex);
	}

}
