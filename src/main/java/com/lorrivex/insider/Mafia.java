/*
 * Player subtype for the mafia role. It passes the role, the value 2 and the label "Mafia" to the
 * superclass. At night or during the day it opens the Voting screen for this player with a
 * question from the shared question generator, and other stages have no effect.
 */
package com.lorrivex.insider;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;

public class Mafia extends Player {
	
	Mafia(boolean cpu,int id,String name){
		super(cpu,id,name,PlayerRole.MAFIA,2,"Mafia");
	}
	
	@Override
	public void applyStage(Context con, Activity act, ArrayList<Player> players, GameStage stage) {
		//Night uses mafia questions, day uses questions for everyone
		switch(stage){
		case NIGHT: {
                    // At night the question comes from the mafia set; the day case uses the set
                    // shared by all roles, and both replace %%PLAYERNAME with this player's name.
                    int rand = GameController.questionGenerator.nextQuestionAnswerId(QuestionAnswerType.MAFIA);
                    String question = GameController.questionGenerator.getQuestionText(QuestionAnswerType.MAFIA, rand).replace("%%PLAYERNAME", getName());

                    Intent topVotesActivity = new Intent(con, Voting.class);
                    //Give the player esstential info
                    topVotesActivity.putExtra("VotingPlayerId", getId());
                    // The list goes in as a Serializable extra, so every Player in it must be
                    // serializable for the intent to be delivered.
                    topVotesActivity.putExtra("PlayerList", players);
                    topVotesActivity.putExtra("QuestionText", question);
                    // questionType is 2 for both stages here, where Innocent sends 1; the result
                    // comes back to act under request code 27.
                    topVotesActivity.putExtra("questionType", 2);

                    act.startActivityForResult(topVotesActivity, 27);

			break;
		}
		case DAY: {
                int rand = GameController.questionGenerator.nextQuestionAnswerId(QuestionAnswerType.ALL);
                String question = GameController.questionGenerator.getQuestionText(QuestionAnswerType.ALL, rand).replace("%%PLAYERNAME", getName());

                Intent topVotesActivity = new Intent(con, Voting.class);
                //Give the player esstential info
                topVotesActivity.putExtra("VotingPlayerId", getId());
                topVotesActivity.putExtra("PlayerList", players);
                topVotesActivity.putExtra("QuestionText", question);
                topVotesActivity.putExtra("questionType", 2);

                act.startActivityForResult(topVotesActivity, 27);

			break;
		}
		// NEXTPLAYER and any other stage without a case pass through the switch with no effect.
		case NEXTPLAYER:
			break;
		}
		
	}
	

}
