package com.galbeto.sdk.events;

/**
 * The quiz was answered to the end or closed.
 */
public class QuizCompletedEvent {
}
