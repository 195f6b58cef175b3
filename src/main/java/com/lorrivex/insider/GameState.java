/*
 * Whether a game is still being played or has ended.
 */
package com.lorrivex.insider;

public enum GameState { RUNNING, FINISHED }
