/*
 * Abstract base for one game participant: id, name, CPU flag, numeric type with its display name,
 * role, alive and lynched flags, a date value, death and lynch remarks, and four vote tallies. The
 * constructor makes each player alive and not lynched; vote counts and the date start at 0 and the
 * remarks at null until set. applyStage does nothing here for any stage, so subclasses supply
 * stage behaviour. resetVotes zeroes all four tallies together.
 */
package com.lorrivex.insider;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.io.Serializable;
import java.util.ArrayList;

abstract class Player extends android.support.v7.app.AppCompatActivity implements Serializable {

    private int id;
    private String name;
    private int type;
    private String typename;
    /**
     * Package-visible, unlike the other fields, so same-package code can read or set it without
     * the getter.
     */
    PlayerRole role;

    private boolean cpu;
    private boolean isAlive;
    private boolean isLynched;
    private int date;

    private String lynchRemark;
    private String deathRemark;

    /**
     * Not set by the constructor, so it is null until other code assigns it.
     */
    Intent voteIntent; // a voting dialog

    private int votesForQuestion;
    private int votesForKill;
    private int votesForSave;
    private int votesForLynch;

    Player(boolean isCPU, int id, String name, PlayerRole role, int type, String typename) {

        this.cpu = isCPU;
        this.id = id;
        this.name = name;
        this.type = type;
        this.typename = typename;
        this.role = role;
        this.isAlive = true;
        this.isLynched = false;
    }

    public void applyStage(Context ctx, Activity a, ArrayList<Player> roster, GameStage gameStage) {
        // The switch has only an empty default, so every stage is a no-op unless a subclass
        // overrides this.
        switch(gameStage) {
            default:

        }
    }

    /**
     * Zeroes the question, kill, save and lynch tallies at once, so counts from an earlier vote
     * don't carry over.
     */
    public void resetVotes() {
        this.votesForQuestion = 0;
        this.votesForKill = 0;
        this.votesForSave = 0;
        this.votesForLynch = 0;
    }

    public void setAlive(boolean alive) {
        this.isAlive = alive;
    }

    public void setLynched(boolean lynched) {
        this.isLynched = lynched;
    }

    public int getVotesForQuestion() {
        return votesForQuestion;
    }

    public void setVotesForQuestion(int votesForQuestion) {
        this.votesForQuestion = votesForQuestion;
    }

    public int getVotesForKill() {
        return votesForKill;
    }

    public void setVotesForKill(int votesForKill) {
        this.votesForKill = votesForKill;
    }

    public int getVotesForSave() {
        return votesForSave;
    }

    public void setVotesForSave(int votesForSave) {
        this.votesForSave = votesForSave;
    }

    public int getVotesForLynch() {
        return votesForLynch;
    }

    public void setVotesForLynch(int votesForLynch) {
        this.votesForLynch = votesForLynch;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public boolean isCpu() {
        return cpu;
    }

    public int getDate() {
        return date;
    }

    public void setDate(int date) {
        this.date = date;
    }

    public String getTypename() {
        return typename;
    }

    public PlayerRole getRole() {
        return role;
    }

    public String getDeathRemark() {
        return deathRemark;
    }

    public void setDeathRemark(String deathRemark) {
        this.deathRemark = deathRemark;
    }

    public String getLynchRemark() {
        return lynchRemark;
    }

    public void setLynchRemark(String lynchRemark) {
        this.lynchRemark = lynchRemark;
    }
}
