/*
 * Names the six pools of questions and answers that a generator can draw from.
 */
package com.lorrivex.insider;

public enum QuestionAnswerType
{
    ALL,
    INNOCENT,
    MAFIA,
    MAFIA_ALT,
    DOCTOR,
    DOCTOR_ALT
}
