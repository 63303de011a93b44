/*
 * Holds three int constants, minInputLength 6, maxInputLength 14 and inputStepLength 8, each with
 * its own static State slot that starts null; the step of 8 falls inside the 6 to 14 span.
 */
package com.quanerex.android.login.challenges.domain.usecase;

import androidx.compose.runtime.State;

public final class InputLimitsUseCase {
    public static State minInputLengthState;

    public static State maxInputLengthState;

    public static State inputStepLengthState;

    public static final InputLimitsUseCase INSTANCE = new InputLimitsUseCase();

    private InputLimitsUseCase() {
    }

    public static final int minInputLength = 6;

    public static final int maxInputLength = 14;

    public static final int inputStepLength = 8;
}
