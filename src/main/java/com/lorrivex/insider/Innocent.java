/*
 * Player subtype for the innocent role. It passes the role, the value 1 and the label "Innocent"
 * to the superclass. At night or during the day it opens the Voting screen for this player with a
 * question from the shared question generator, and other stages have no effect.
 */
package com.lorrivex.insider;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;

public class Innocent extends Player {
	
	Innocent(boolean cpu,int id,String name){
		super(cpu,id,name,PlayerRole.INNOCENT,1,"Innocent");
	}
	
	@Override
	public void applyStage(Context con, Activity act, ArrayList<Player> players, GameStage stage) {
		//Night and day each open the voting screen with a random question for this role
		switch(stage){
		case NIGHT: {
                // Night draws from the innocent question set, while the day case draws from the
                // set shared by all roles; in both, %%PLAYERNAME in the text is replaced with this
                // player's name.
                int rand = GameController.questionGenerator.nextQuestionAnswerId(QuestionAnswerType.INNOCENT);
                String question = GameController.questionGenerator.getQuestionText(QuestionAnswerType.INNOCENT, rand).replace("%%PLAYERNAME", getName());

                Intent topVotesActivity = new Intent(con, Voting.class);
                //Give the player esstential info
                topVotesActivity.putExtra("VotingPlayerId", getId());
                // The list goes in as a Serializable extra, so every Player in it must be
                // serializable for the intent to be delivered.
                topVotesActivity.putExtra("PlayerList", players);
                topVotesActivity.putExtra("QuestionText", question);
                topVotesActivity.putExtra("questionType", 1);

                // questionType is 1 for both stages here, where Mafia sends 2; the result comes
                // back to act under request code 27.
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
                topVotesActivity.putExtra("questionType", 1);

                act.startActivityForResult(topVotesActivity, 27);
			break;
		}
		// NEXTPLAYER and any other stage without a case pass through the switch with no effect.
		case NEXTPLAYER:
			break;
		}
		
	}
	

}
