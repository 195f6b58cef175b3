/*
 * Resolves the day's lynch and opens SunsetDisplay. It logs each player's vote counts and marks
 * the player with the most lynch votes as lynched. It builds a remark from the question generator
 * with that name and stores it on the player. It passes the remark, round, lynched id and ad flag,
 * with request code 41.
 */
package com.lorrivex.insider;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;

public class SunsetLauncher {
	Activity launch;
	ArrayList<Player> players;
	Context context;
	
	SunsetLauncher(Activity launch,Context context,ArrayList<Player> players){
		this.launch=launch;
		this.context=context;
		this.players=players;
	}
	
	public void launch(){
		String msg;
		int lynchID=0,highestLynchVotes=0;
		for(Player p:players){
			msg=String.format("(%s)%s - %s : Kill-%s, Save-%s, Question-%s"
					,p.getId(),p.getName(),p.getRole(),p.getVotesForKill(),p.getVotesForSave(),p.getVotesForQuestion());
			System.out.println(msg);
		}
		//issue lynch
		System.out.println("METHOD: sunsetThreadIntent()");
		for(Player p:players){
			// Strict > keeps the first player among equals; with no lynch votes lynchID stays 0
			// and lynchedName keeps its default.
			if(p.getVotesForLynch() > highestLynchVotes){
				highestLynchVotes=p.getVotesForLynch();
				lynchID=p.getId();
			}
		}
		String lynchedName = "Negus";
		for(Player p:players){
			if(p.getId()==lynchID){
				p.setLynched(true);
				lynchedName=p.getName();
				break;
			}
		}
		int questionID=GameController.questionGenerator.nextQuestionAnswerId(QuestionAnswerType.ALL);
		// %%PLAYERNAME in the side text becomes the lynched player's name.
		String message = GameController.questionGenerator.getSideText(QuestionAnswerType.ALL,questionID).replace("%%PLAYERNAME",lynchedName);
		for(Player p:players){
			if(p.getId()==lynchID){
				p.setLynchRemark(message);
				break;
			}
		}
		Intent intent=new Intent(context,SunsetDisplay.class);
		intent.putExtra("messageStr",message);
		intent.putExtra("days",GameController.counter.getRound());
		intent.putExtra("lynchedID", lynchID);
		intent.putExtra("hasAds", GameController.counter.hasAds());
		launch.startActivityForResult(intent,41);
	}
}
