/*
 * Mutable holder for one game's stage, state, winner, round, player counts by kind and by role,
 * and ad flag, read and written through plain getters and setters. A new instance starts at round
 * 1, RUNNING, winner NONE and ads on. The stage stays null and each count stays 0 until set. No
 * setter checks its input, so the counts can go negative or disagree with one another.
 */
package com.lorrivex.insider;

//class that represents the current status of the game
public class GameStatus {

    /**
     * Null until setStage is called, so an early getStage returns null.
     */
    private GameStage stage;
    private int humanCount;
    private int cpuCount;
    private int mafiaCount;
    private int townsfolkCount;
    private boolean hasAds = true;
    private GameState state = GameState.RUNNING;
    private GameWinner winner = GameWinner.NONE;
    /**
     * Rounds count from 1, not 0.
     */
    private int round = 1;

    /**
     * Package-private, so only code in com.lorrivex.insider can create one.
     */
    GameStatus() {}

    public GameStage getStage() {
        return stage;
    }

    public GameState getState() {
        return state;
    }

    public void setState(GameState state) {
        this.state = state;
    }

    public void setStage(GameStage stage) {
        this.stage = stage;
    }

    public GameWinner getWinner() {
        return winner;
    }

    public void setWinner(GameWinner winner) {
        this.winner = winner;
    }

    public int getRound() {
        return round;
    }

    public void setRound(int round) {
        this.round = round;
    }

    public int getHumanCount() {
        return humanCount;
    }

    public void setHumanCount(int humanCount) {
        this.humanCount = humanCount;
    }

    public int getCpuCount() {
        return cpuCount;
    }

    public void setCpuCount(int cpuCount) {
        this.cpuCount = cpuCount;
    }

    public int getMafiaCount() {
        return mafiaCount;
    }

    public void setMafiaCount(int mafiaCount) {
        this.mafiaCount = mafiaCount;
    }

    public int getTownsfolkCount() {
        return townsfolkCount;
    }

    public void setTownsfolkCount(int townsfolkCount) {
        this.townsfolkCount = townsfolkCount;
    }

    public void setHasAds(boolean hasAds) {
        this.hasAds = hasAds;
    }

    public boolean hasAds() {
        return hasAds;
    }
}
