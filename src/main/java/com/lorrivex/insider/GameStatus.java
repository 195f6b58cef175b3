package com.lorrivex.insider;

//class that represents the current status of the game
public class GameStatus {

    /**
     * Null until a stage is set.
     */
    private GameStage stage;
    private int villagers;
    private int wolves;
    private int neutrals;
    private int lives;
    private boolean active = true;
    private GameState state = GameState.RUNNING;
    private GameWinner winner = GameWinner.NONE;
    /**
     * Rounds start counting at 1.
     */
    private int round = 1;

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

    public int getVillagers() {
        return villagers;
    }

    public void setVillagers(int villagers) {
        this.villagers = villagers;
    }

    public int getWolves() {
        return wolves;
    }

    public void setWolves(int wolves) {
        this.wolves = wolves;
    }

    public int getNeutrals() {
        return neutrals;
    }

    public void setNeutrals(int neutrals) {
        this.neutrals = neutrals;
    }

    public int getLives() {
        return lives;
    }

    public void setLives(int lives) {
        this.lives = lives;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public boolean isActive() {
        return active;
    }
}
