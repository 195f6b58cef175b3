/*
 * Chooses which question and answer from a QuestionPack each round uses, drawing a random index
 * per pool without repeats until that pool is used up. nextQuestionAnswerId draws only when a
 * pool's current ID is -1, so repeated calls in one round return the same index. resetQuestionIds
 * sets the four IDs back to -1 to begin the next round. getQuestionText and getSideText turn an
 * index into pack text, and currentQuestionId reads the held index back without drawing. The
 * INNOCENT, MAFIA, DOCTOR and ALL pools each keep their own current ID and used-ID list.
 */
package com.lorrivex.insider;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Random;

public class QuestionAnswerGenerator extends android.support.v7.app.AppCompatActivity implements Serializable
{
    private QuestionPack pack;

    /**
     * Current index per pool for this round; -1 means nothing has been drawn since construction or
     * the last resetQuestionIds.
     */
    private int InnocentQuestionAnswerID;
    private int MafiaQuestionAnswerID;
    private int DoctorQuestionAnswerID;
    private int AllQuestionAnswerID;
    /**
     * Indices already handed out per pool, each held once, so a list's size reaches the pool count
     * exactly when every index has been used.
     */
    private ArrayList<Integer> InnocentQuestionAnswerIDUsedList;
    private ArrayList<Integer> MafiaQuestionAnswerIDUsedList;
    private ArrayList<Integer> DoctorQuestionAnswerIDUsedList;
    private ArrayList<Integer> AllQuestionAnswerIDUsedList;
    /**
     * Aliases for the enum constants, passed to the count and pick helpers.
     */
    private QuestionAnswerType
            qa_mafia = QuestionAnswerType.MAFIA,
            qa_mafia_alt = QuestionAnswerType.MAFIA_ALT,
            qa_doctor = QuestionAnswerType.DOCTOR,
            qa_doctor_alt = QuestionAnswerType.DOCTOR_ALT,
            qa_innocent = QuestionAnswerType.INNOCENT,
            qa_all = QuestionAnswerType.ALL;


    /**
     * Every pool starts undrawn with an empty history, so the first nextQuestionAnswerId call for
     * each pool always draws.
     */
    QuestionAnswerGenerator(QuestionPack pack)
    {
        this.pack = pack;

        InnocentQuestionAnswerID = -1;
        AllQuestionAnswerID = -1;
        DoctorQuestionAnswerID = -1;
        MafiaQuestionAnswerID = -1;

        //Lists that keep track of the Question/Answer IDs already used
        InnocentQuestionAnswerIDUsedList = new ArrayList<>();
        DoctorQuestionAnswerIDUsedList = new ArrayList<>();
        MafiaQuestionAnswerIDUsedList = new ArrayList<>();
        AllQuestionAnswerIDUsedList = new ArrayList<>();

    }

    /**
     * Pool size is the length of that pool's answer array in the pack, and it sets the range
     * random indices are drawn from.
     */
    private int getQuestionCount(QuestionAnswerType qa_type)
    {
        int n;

        switch (qa_type)
        {
            case MAFIA:
                n = pack.mafiaAnswers().length;
                break;

            case INNOCENT:
                n = pack.innocentAnswers().length;
                break;

            case DOCTOR:
                n = pack.doctorAnswers().length;
                break;

            case ALL:
                n = pack.allAnswers().length;
                break;

            case MAFIA_ALT:
                n = pack.mafiaAltAnswers().length;
                break;

            case DOCTOR_ALT:
                n = pack.doctorAltAnswers().length;
                break;

            // All six current constants are matched above, so this value appears only if the enum
            // gains a constant.
            default:
                n = -99;
        }

        return n;
    }

    /**
     * Returns a uniform index in [0, count) from a fresh Random. Random.nextInt throws
     * IllegalArgumentException for a count of 0, so any pool drawn from must hold at least one
     * answer.
     */
    private int pickRandomIndex(QuestionAnswerType qa_type)
    {
        int randomIndex;

        switch(qa_type)
        {
            case MAFIA:

                randomIndex = new Random().nextInt(getQuestionCount(qa_mafia));
                break;

            case INNOCENT:

                randomIndex = new Random().nextInt(getQuestionCount(qa_innocent));
                break;

            case DOCTOR:

                randomIndex = new Random().nextInt(getQuestionCount(qa_doctor));
                break;

            case ALL:

                randomIndex = new Random().nextInt(getQuestionCount(qa_all));
                break;

            case MAFIA_ALT:

                randomIndex = new Random().nextInt(getQuestionCount(qa_mafia_alt));
                break;

            case DOCTOR_ALT:

                randomIndex = new Random().nextInt(getQuestionCount(qa_doctor_alt));
                break;

            default:

                randomIndex = -99;
        }

        return randomIndex;

    }

    /**
     * Only the four base pools have question text; MAFIA_ALT and DOCTOR_ALT fall through to the
     * placeholder default.
     */
    public String getQuestionText(QuestionAnswerType qa_type, int choice)
    {
        String question_text;

        switch (qa_type)
        {
            case INNOCENT:
                question_text = pack.innocentQuestion(choice);
                break;

            case MAFIA:
                question_text = pack.mafiaQuestion(choice);
                break;

            case DOCTOR:
                question_text = pack.doctorQuestion(choice);
                break;

            case ALL:
                question_text = pack.allQuestion(choice);
                break;

            default:
                question_text = "stop hurting my feelings";
                break;
        }

        return question_text;
    }

    /**
     * Answer text covers all six pools, so an ALT answer can be read with an index drawn from its
     * base pool.
     */
    public String getSideText(QuestionAnswerType qa_type, int choice)
    {
        String answer_text = "";
        switch (qa_type)
        {
            case MAFIA:
                answer_text = pack.mafiaAnswer(choice);
                break;

            case INNOCENT:
                answer_text = pack.innocentAnswer(choice);
                break;

            case DOCTOR:
                answer_text = pack.doctorAnswer(choice);
                break;

            case ALL:
                answer_text = pack.allAnswer(choice);
                break;

            case MAFIA_ALT:
                answer_text = pack.mafiaAltAnswer(choice);
                break;

            case DOCTOR_ALT:
                answer_text = pack.doctorAltAnswer(choice);
                break;

            default:
                answer_text = "stop hurting my feelings";
                break;
        }

        return answer_text;
    }

    /**
     * Returns the pool's index for this round, drawing one first if the current ID is -1. Example:
     * with 3 innocent answers and used list [2, 0, 1], the size equals the count, so the list is
     * cleared and any of 0 to 2 may come up; with [2] the loop redraws until it gets 0 or 1.
     */
    public int nextQuestionAnswerId(QuestionAnswerType qa_type)
    {
        int choice;
        switch(qa_type)
        {
            case INNOCENT:

                if (InnocentQuestionAnswerID == -1)
                {
                    // Without this clear, the redraw loop below would never end once every index
                    // of the pool is in the used list.
                    if (InnocentQuestionAnswerIDUsedList.size() == getQuestionCount(qa_innocent))
                    {
                        //resets previously used question IDs
                        InnocentQuestionAnswerIDUsedList.clear();
                    }

                    // Each try is independent, so the loop can take several draws when only a few
                    // indices are left unused.
                    do
                    {
                        InnocentQuestionAnswerID = pickRandomIndex(qa_innocent);
                    }
                    while (isIdUsed(qa_innocent, InnocentQuestionAnswerID));

                    // Recording the index here keeps it from being drawn again until this pool's
                    // history is cleared.
                    InnocentQuestionAnswerIDUsedList.add(InnocentQuestionAnswerID);
                    System.out.println("Innocent Q/A ID: " + InnocentQuestionAnswerID);

                }

                //returns current Innocent Question/Answer ID
                choice = InnocentQuestionAnswerID;

                break;

            case MAFIA:

                if (MafiaQuestionAnswerID == -1)
                {
                    if (MafiaQuestionAnswerIDUsedList.size() == getQuestionCount(qa_mafia))
                    {
                        //resets previously used question IDs
                        MafiaQuestionAnswerIDUsedList.clear();
                    }

                    do
                    {
                        MafiaQuestionAnswerID = pickRandomIndex(qa_mafia);
                    }
                    while (isIdUsed(qa_mafia, MafiaQuestionAnswerID));

                    MafiaQuestionAnswerIDUsedList.add(MafiaQuestionAnswerID);
                    System.out.println("Mafia Q/A ID: " + MafiaQuestionAnswerID);

                }

                //returns current Mafia Question/Answer ID
                choice = MafiaQuestionAnswerID;
                break;

            case DOCTOR:

                if (DoctorQuestionAnswerID == -1)
                {
                    if (DoctorQuestionAnswerIDUsedList.size() == getQuestionCount(qa_doctor))
                    {
                        //resets previously used question IDs
                        DoctorQuestionAnswerIDUsedList.clear();
                    }
                    do
                    {
                        DoctorQuestionAnswerID = pickRandomIndex(qa_doctor);
                    }
                    while (isIdUsed(qa_doctor, DoctorQuestionAnswerID));

                    DoctorQuestionAnswerIDUsedList.add(DoctorQuestionAnswerID);
                    System.out.println("Doctor Q/A ID: " + DoctorQuestionAnswerID);

                }
                //returns current Doctor Question/Answer ID
                choice = DoctorQuestionAnswerID;
                break;

            case ALL:

                if (AllQuestionAnswerID == -1)
                {
                    if (AllQuestionAnswerIDUsedList.size() == getQuestionCount(qa_all))
                    {
                        //resets previously used question IDs
                        AllQuestionAnswerIDUsedList.clear();
                    }

                    do
                    {
                        AllQuestionAnswerID = pickRandomIndex(qa_all);
                    }
                    while (isIdUsed(qa_all, AllQuestionAnswerID));

                    AllQuestionAnswerIDUsedList.add(AllQuestionAnswerID);
                    System.out.println("All Q/A ID: " + AllQuestionAnswerID);
                }

                //returns current All Question/Answer IDs
                choice = AllQuestionAnswerID;
                break;

            // MAFIA_ALT, DOCTOR_ALT and any other type get 1663 instead of a drawn index and leave
            // every list untouched.
            default:
                choice = 1663;

        }

        return choice;
    }

    /**
     * List.contains compares the autoboxed int by equals, so indices match by value.
     */
    private boolean isIdUsed(QuestionAnswerType qa_type, int randomIndex)
    {
        boolean listMatch;
        switch (qa_type)
        {
            case MAFIA:
                listMatch = MafiaQuestionAnswerIDUsedList.contains(randomIndex);
                break;

            case INNOCENT:
                listMatch = InnocentQuestionAnswerIDUsedList.contains(randomIndex);
                break;

            case DOCTOR:
                listMatch = DoctorQuestionAnswerIDUsedList.contains(randomIndex);
                break;

            case ALL:
                listMatch = AllQuestionAnswerIDUsedList.contains(randomIndex);
                break;

            // Any pool without its own list reports every index as used.
            default:
                listMatch = true;
        }

        return listMatch;
    }

    /**
     * Starts a new round: each pool draws afresh on its next nextQuestionAnswerId call, while the
     * used lists are kept, so the no-repeat history carries across rounds.
     */
    public void resetQuestionIds()
    {
        InnocentQuestionAnswerID = -1;
        MafiaQuestionAnswerID = -1;
        AllQuestionAnswerID = -1;
        DoctorQuestionAnswerID = -1;
    }

    /**
     * Reads the held index without drawing or touching the used lists.
     */
    public int currentQuestionId(QuestionAnswerType qa_type)
    {
        int choice;
        switch (qa_type)
        {
            case MAFIA:
                choice = MafiaQuestionAnswerID;
                break;

            case INNOCENT:
                choice = InnocentQuestionAnswerID;
                break;

            case DOCTOR:
                choice = DoctorQuestionAnswerID;
                break;

            case ALL:
                choice = AllQuestionAnswerID;
                break;

            // MAFIA_ALT shares the mafia index, so getSideText(MAFIA_ALT, ...) reads the entry at
            // the same position as the round's mafia answer.
            case MAFIA_ALT:
                choice = MafiaQuestionAnswerID;
                break;

            default:
                //Youre doing something wrong...
                choice = 1663;

        }

        // A pool that nobody drew from this round (-1) reads as its first entry.
        return Math.max(choice, 0);
    }

}
