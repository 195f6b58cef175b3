/*
 * The three roles a player can hold in a game.
 */
package com.lorrivex.insider;

public enum PlayerRole {
    INNOCENT,
    MAFIA,
    DOCTOR
}
