/*
 * Which side has won, or NONE while neither side has.
 */
package com.lorrivex.insider;

public enum GameWinner { NONE, INNOCENT, MAFIA }
