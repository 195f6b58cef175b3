/*
 * Names the phases a game moves through, from night and day to CPU voting.
 */
package com.lorrivex.insider;

public enum GameStage{DAY,NIGHT,SUNRISE,SUNSET,ENDOFTURN,DISCUSS,NEXTPLAYER,CPUVOTING,CPUDISPLAY}
