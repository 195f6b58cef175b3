/*
 * Button handler that ends the discussion early through DiscussTimer.endDiscussion.
 */
package com.lorrivex.insider;

import android.view.View;

class DiscussTimerButtonListener implements View.OnClickListener{

	final DiscussTimer timer;
	
	DiscussTimerButtonListener(DiscussTimer timer){
		this.timer=timer;
	}

	@Override
	public void onClick(View v) {
		// end timer
		timer.endDiscussion();
	}
	
}
