/*
 * Countdown for the discussion screen: each tick updates DiscussTimer's progress bar and "m:ss
 * remaining" text, and the end shows "Done!".
 */
package com.lorrivex.insider;

import android.os.CountDownTimer;

class DiscussCountdown extends CountDownTimer{

	final CountdownStarter starter;
	
	DiscussCountdown(CountdownStarter starter,long millisInFuture,long countDownInterval){
		super(millisInFuture,countDownInterval);
		this.starter=starter;
	}

	@Override
	public void onTick(long millisUntilFinished) {
		// The cast applies before the division, so only whole ten-second steps count, at three
		// units each: 125000 ms gives 12*3=36.
		int setProgress=(int) millisUntilFinished/10000*3;
		starter.timer.loader.setProgress(setProgress);
		
		long min = millisUntilFinished / 60000;
		long sec = millisUntilFinished % 60000 / 1000;
		// Pads seconds below 10 with a zero: 125000 ms gives min 2 and sec 5, shown as "2:05
		// remaining".
		if (sec < 10){
			starter.timer.timeLeftText.setText(String.format("%s:0%s",min,sec)+" remaining");
		}else{	
			starter.timer.timeLeftText.setText(String.format("%s:%s",min,sec)+" remaining");
		}
	}

	@Override
	public void onFinish() {
		starter.timer.timeLeftText.setText("Done!");
	}
	
}
