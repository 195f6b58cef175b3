/*
 * Dialog button handler that leaves CPUVoting: it opens HomeScreen, passing the activity's ad flag
 * as "hasAds", then finishes CPUVoting so it does not stay behind.
 */
package com.lorrivex.insider;

import android.content.DialogInterface;
import android.content.Intent;

class CpuVotingExitListener implements DialogInterface.OnClickListener {

	final CPUVoting cpuVoting;
	
	CpuVotingExitListener(CPUVoting cpuVoting){
		this.cpuVoting=cpuVoting;
	}

	public void onClick(DialogInterface dialog,int which){
		Intent intent = new Intent(cpuVoting, HomeScreen.class);
		intent.putExtra("hasAds",cpuVoting.hasAds);
		cpuVoting.startActivity(intent);
		cpuVoting.finish();
	}

}
