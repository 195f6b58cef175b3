/*
 * Loads every string array of one question pack by building resource names from the pack name and
 * looking them up at run time, then serves questions and answers by index. A pack needs ten
 * arrays: questions and answers for innocent, mafia, doctor and all, plus alternate answers for
 * mafia and doctor. The getters index straight into these arrays, so callers must pass an index
 * below that array's length. It extends AppCompatActivity but is built with a plain constructor
 * and reads resources through the context it is given.
 */
package com.lorrivex.insider;

import android.content.Context;

//QUESTION PACK
public class QuestionPack extends android.support.v7.app.AppCompatActivity{

    /**
     * Package used for the identifier lookups; it must be the package that holds the array
     * resources, or each lookup yields 0.
     */
    String resourcePackage = "com.lorrivex.insider";
    String resourceType = "array";

    String packName;
    String[] innocentQuestions;
    String[] innocentAnswers;

    String[] mafiaQuestions;
    String[] mafiaAnswers;
    String[] mafiaAltAnswers;

    String[] doctorQuestions;
    String[] doctorAnswers;
    String[] doctorAltAnswers;

    String[] allQuestions;
    String[] allAnswers;

    /**
     * Resources are read through the passed context rather than through this object.
     */
    QuestionPack(String packName, Context context)
    {
        this.packName = packName;
        System.out.println("Pack Name from pack.java: " + this.packName);

        // Names follow pack, role and kind joined by underscores, so pack "base" gives
        // "base_mafia_answers_alt".
        String innocentQues = packName + "_innocent_questions";
        String innocentAns = packName + "_innocent_answers";
        String mafiaQues = packName + "_mafia_questions";
        String mafiaAns = packName + "_mafia_answers";
        String mafiaAltAns = packName + "_mafia_answers_alt";
        String doctorQues = packName + "_doctor_questions";
        String doctorAns = packName + "_doctor_answers";
        String doctorAltAns = packName + "_doctor_answers_alt";
        String allQues = packName + "_all_questions";
        String allAns = packName + "_all_answers";

        //fetch arrays from resources
        this.innocentQuestions = context.getResources().getStringArray(context.getResources().getIdentifier(innocentQues, this.resourceType, this.resourcePackage));
        // getIdentifier returns 0 for an unknown name and getStringArray then throws, so
        // construction fails if any one of the ten arrays is absent.
        this.innocentAnswers = context.getResources().getStringArray(context.getResources().getIdentifier(innocentAns, this.resourceType, this.resourcePackage));

        this.mafiaQuestions = context.getResources().getStringArray(context.getResources().getIdentifier(mafiaQues, this.resourceType, this.resourcePackage));
        this.mafiaAnswers = context.getResources().getStringArray(context.getResources().getIdentifier(mafiaAns, this.resourceType, this.resourcePackage));
        this.mafiaAltAnswers = context.getResources().getStringArray(context.getResources().getIdentifier(mafiaAltAns, this.resourceType, this.resourcePackage));

        this.doctorQuestions = context.getResources().getStringArray(context.getResources().getIdentifier(doctorQues, this.resourceType, this.resourcePackage));
        this.doctorAnswers = context.getResources().getStringArray(context.getResources().getIdentifier(doctorAns, this.resourceType, this.resourcePackage));
        this.doctorAltAnswers = context.getResources().getStringArray(context.getResources().getIdentifier(doctorAltAns, this.resourceType, this.resourcePackage));

        this.allQuestions = context.getResources().getStringArray(context.getResources().getIdentifier(allQues, this.resourceType, this.resourcePackage));
        this.allAnswers = context.getResources().getStringArray(context.getResources().getIdentifier(allAns, this.resourceType, this.resourcePackage));

    }

    //question fetching for Innocents
    public String innocentQuestion(int quesResId){ return this.innocentQuestions[quesResId];}
    /**
     * Returns the stored array itself, so a caller that writes into it changes the pack for every
     * later read.
     */
    public String[] innocentAnswers(){return this.innocentAnswers;}
    /**
     * resId must be within innocentAnswers, otherwise an ArrayIndexOutOfBoundsException is thrown;
     * the same holds for every indexed getter below.
     */
    public String innocentAnswer(int resId){return this.innocentAnswers[resId];}

    //question fetching for Mafia
    public String mafiaQuestion(int quesResId){ return this.mafiaQuestions[quesResId];}
    public String[] mafiaAnswers(){return this.mafiaAnswers;}
    /**
     * Indexes the mafia answers separately from the questions, so the two arrays need matching
     * lengths if one index is used for both.
     */
    public String mafiaAnswer(int resId){return this.mafiaAnswers[resId];}
    public String[] mafiaAltAnswers(){return this.mafiaAltAnswers;}
    public String mafiaAltAnswer(int resId){return this.mafiaAltAnswers[resId];}


    //question fetching for Doctors
    public String doctorQuestion(int quesResId){ return this.doctorQuestions[quesResId];}
    public String[] doctorAnswers(){return this.doctorAnswers;}
    public String doctorAnswer(int resId){return this.doctorAnswers[resId];}
    public String[] doctorAltAnswers(){return this.doctorAltAnswers;}
    public String doctorAltAnswer(int resId){return this.doctorAltAnswers[resId];}

    //question fetching for All players
    public String allQuestion(int quesResId){ return this.allQuestions[quesResId];}
    public String[] allAnswers(){return this.allAnswers;}
    public String allAnswer(int resId){return this.allAnswers[resId];}



}
