/*
 * Tallies the night's votes in the shared player list, decides who dies or is saved, builds the
 * sunrise messages and opens SunriseDisplay for a result with request code 34. The top vote-getter
 * for kill, save and question is found in one pass, and the kill stands unless the save went to
 * the same player. Alive state and the death remark are written onto the players here, so the
 * caller's list changes. Message templates come from GameController.questionGenerator with
 * %%PLAYERNAME replaced by the chosen name.
 */
package com.lorrivex.insider;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;

public class SunriseResultsBuilder extends android.support.v7.app.AppCompatActivity
{
    ArrayList<Player> players;
    Activity activity;
    Context context;

    SunriseResultsBuilder(Activity activity, Context context, ArrayList<Player> players)
    {

        this.activity = activity;
        this.context = context;
        this.players = players;
    }

    public void showSunriseResults()
    {
        // Vote counts and ids start at 0, so a kind with no votes keeps id 0; with no kill and no
        // save votes both ids stay 0 and isSaved is true.
        int saveID = 0;
        int killVotes = 0;
        int saveVotes = 0;
        int questionVotes = 0;
        int killID = 0;
        int questionID = 0;
        String questionMsg = "<error q>";
        String saveMsg = "<error n";

        for (Player player : players)
        {
            String voteString = String.format("(%s)%s - %s : Kill-%s, Save-%s, Question-%s", player.getId(), player.getName(), player.getRole(), player.getVotesForKill(), player.getVotesForSave(), player.getVotesForQuestion());
            System.out.println(voteString);
        }

        String killMsg = "<error k>";

        //determine the kill|save|que id
        for (Player player : players)
        {

            // Strict greater-than keeps the first player on a tie, so two players with 2 kill
            // votes each leave the earlier one as killID.
            if (player.getVotesForKill() > killVotes)
            {
                killVotes = player.getVotesForKill();
                killID = player.getId();
            }

            if (player.getVotesForSave() > saveVotes)
            {
                saveVotes = player.getVotesForSave();
                saveID = player.getId();
            }

            if (player.getVotesForQuestion() > questionVotes)
            {
                questionVotes = player.getVotesForQuestion();
                questionID = player.getId();
            }
        }

        //determine if saved. Handle the messaging
        boolean isSaved = (killID == saveID);

        //handle attributions here
        for (Player player : players)
        {
            // A save sets the saved player alive and gives killMsg a placeholder; otherwise the
            // kill target is set dead and named in killMsg.
            if (isSaved && player.getId() == saveID)
            {
                player.setAlive(true);
                saveMsg = player.getName();
                killMsg = "<name reset>";
            }
            else if (!isSaved && player.getId() == killID)
            {
                player.setAlive(false);
                killMsg = player.getName();
            }

            if (player.getId() == questionID)
            {
                questionMsg = player.getName();
            }
        }

        String sunriseMsg;
        if (isSaved)
        {
            // A save joins the MAFIA_ALT and DOCTOR side texts with one space, and replace fills
            // every %%PLAYERNAME in both with the saved name.
            int resIdMaA = GameController.questionGenerator.currentQuestionId(QuestionAnswerType.MAFIA_ALT);
            int resIdDocA = GameController.questionGenerator.currentQuestionId(QuestionAnswerType.DOCTOR);

            sunriseMsg = GameController.questionGenerator.getSideText(QuestionAnswerType.MAFIA_ALT, resIdMaA) + " " + GameController.questionGenerator.getSideText(QuestionAnswerType.DOCTOR, resIdDocA);
            sunriseMsg = sunriseMsg.replace("%%PLAYERNAME", saveMsg);
        }
        else
        {
            // A kill uses only the MAFIA side text, naming the victim.
            int resIdMa = GameController.questionGenerator.currentQuestionId(QuestionAnswerType.MAFIA);
            sunriseMsg = GameController.questionGenerator.getSideText(QuestionAnswerType.MAFIA, resIdMa);

            sunriseMsg = sunriseMsg.replace("%%PLAYERNAME", killMsg);
        }

        // The side text names the top question-vote player, using the INNOCENT template.
        int questionMsgID = GameController.questionGenerator.currentQuestionId(QuestionAnswerType.INNOCENT);
        String sunriseSideText = GameController.questionGenerator.getSideText(QuestionAnswerType.INNOCENT, questionMsgID);
        sunriseSideText = sunriseSideText.replace("%%PLAYERNAME", questionMsg);

        for (Player player : players)
        {
            // The remark is set on the kill target in both cases, so when saved it holds the save
            // message.
            if (player.getId() == killID)
            {
                player.setDeathRemark(sunriseMsg);

                break;
            }
        }

        Intent sunRiseIntent = new Intent(context, SunriseDisplay.class);

        sunRiseIntent.putExtra("AnswerText", sunriseMsg);
        sunRiseIntent.putExtra("SideAnswerText", sunriseSideText);
        sunRiseIntent.putExtra("days", GameController.counter.getRound());
        // moveType is 1 when the kill went through and 3 when it was saved.
        sunRiseIntent.putExtra("moveType", !isSaved ? 1 : 3);
        //store kill id here, pass back out...
        sunRiseIntent.putExtra("bigKillId", killID);
        sunRiseIntent.putExtra("hasAds", GameController.counter.hasAds());

        // The result reaches the caller under request code 34.
        activity.startActivityForResult(sunRiseIntent, 34);
    }
}
