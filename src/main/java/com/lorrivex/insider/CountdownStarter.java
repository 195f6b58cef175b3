/*
 * Runnable that starts the discussion countdown with one-second ticks and stores it on
 * DiscussTimer, where the exit dialog cancels it.
 */
package com.lorrivex.insider;

class CountdownStarter implements Runnable{

	final DiscussTimer timer;
	
	CountdownStarter(DiscussTimer timer){
		this.timer=timer;
	}
	
	
	@Override
	public void run() {
		System.out.println("in runnable");
		timer.timer = new DiscussCountdown(this, timer.totalTime, 1000).start();
	}
	
}
