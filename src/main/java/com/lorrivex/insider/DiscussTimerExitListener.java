package com.lorrivex.insider;

import android.content.DialogInterface;
import android.content.Intent;

class DiscussTimerExitListener implements DialogInterface.OnClickListener {

	final DiscussTimer timer;
	
	DiscussTimerExitListener(DiscussTimer timer){
		this.timer=timer;
	}

	/**
	 * Stops the countdown, leaves the discussion for HomeScreen, keeping the ad flag, and finishes
	 * the timer activity.
	 */
	public void onClick(DialogInterface dialog,int which) {
		timer.timer.cancel();
		Intent intent = new Intent(timer, HomeScreen.class);
		intent.putExtra("hasAds", timer.hasAds);
		timer.startActivity(intent);
		timer.finish();
	}

}
