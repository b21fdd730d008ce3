package com.galbeto.sdk.module.auth.step.fragment;

/**
 * Registration steps in display order; updateProgress turns each ordinal into the progress
 * percentage.
 */
enum Step {
    NONE, GENDER, BIRTHDAY, SCREEN_NAME, LOGIN_DETAILS
}
