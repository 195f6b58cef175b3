/*
 * Opens the DiscussTimer screen for a result with request code 79, passing the ad flag from
 * GameController.counter as "hasAds".
 */
package com.lorrivex.insider;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class DiscussionLauncher {
	
	Intent intent;
	Activity activity;
	Context context;
	
	DiscussionLauncher(Activity activity,Context context){
		this.activity=activity;
		this.context=context;
	}
	
	
	public void launch(){
		intent=new Intent(activity,DiscussTimer.class);
			intent.putExtra("hasAds",GameController.counter.hasAds());
			activity.startActivityForResult(intent,79);
	}
}
