/*
 * Defines the doctor role, which creates its own Player with role DOCTOR, type code 3 and label
 * "Doctor". In applyStage, the shared GameController.questionGenerator supplies a question id. At
 * NIGHT the id comes from the DOCTOR pool, and during DAY from the ALL pool. The matching text
 * gets %%PLAYERNAME replaced by this player's name. Both stages then start the Voting activity for
 * a result with request code 27 and questionType 3, passing the voter id and the full player list.
 */
package com.lorrivex.insider;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;

/**
 * Player with the doctor role. Answers a doctor question at night and a general question during the day.
 *
 */
public class Doctor extends Player {




        /**
         * Type code 3 is the value GameEnd.roleName turns back into "Doctor".
         */
        Doctor ( boolean _cpu, int _id, String _name) {
                super(_cpu, _id, _name, PlayerRole.DOCTOR, 3, "Doctor" );
        }
    @Override
    public void applyStage(Context c, Activity a, ArrayList<Player> playerList, GameStage currStage) {


        // Stages other than NIGHT and DAY fall through without starting anything.
        switch (currStage) {
            case NIGHT:

                // The same type and id are passed to getQuestionText, so the text matches the
                // question that was drawn.
                int questionID = GameController.questionGenerator.nextQuestionAnswerId(QuestionAnswerType.DOCTOR);
                String questionText = GameController.questionGenerator.getQuestionText(QuestionAnswerType.DOCTOR, questionID)
                        .replace("%%PLAYERNAME", getName());

                Intent votingIntent = new Intent(c, Voting.class);
                votingIntent.putExtra("VotingPlayerId", getId());
                // ArrayList is Serializable, so the list goes in as one serialized extra and every
                // Player in it must serialize.
                votingIntent.putExtra("PlayerList", playerList);
                votingIntent.putExtra("QuestionText", questionText);
                votingIntent.putExtra("questionType", 3);
                // The result is delivered to the onActivityResult of activity a under code 27.
                a.startActivityForResult(votingIntent, 27);
                break;

            case DAY:
                int question = GameController.questionGenerator.nextQuestionAnswerId(QuestionAnswerType.ALL);
                String qText = GameController.questionGenerator.getQuestionText(QuestionAnswerType.ALL, question)
                        .replace("%%PLAYERNAME", getName());

                Intent vIntent = new Intent(c, Voting.class);
                vIntent.putExtra("VotingPlayerId", getId());
                vIntent.putExtra("PlayerList", playerList);
                vIntent.putExtra("QuestionText", qText);
                vIntent.putExtra("questionType", 3);
                a.startActivityForResult(vIntent, 27);
                break;
        }
    }


}
