/*
 * Receives an error, ignores its value and sets the shared Boolean state to false, so any failure
 * reported through this callback clears the flag.
 */
package com.quanerex.android.remedy.challenges.fragmentsx.composables.inputform;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ErrorFlagResetter implements Function1 {
    public final MutableState flagState;

    @Override
    public final Object invoke(Object value) {
        Throwable error = (Throwable) value;
        Boolean reset = Boolean.FALSE;
        this.flagState.setValue(reset);
        return Unit.INSTANCE;
    }

    public ErrorFlagResetter(MutableState<Boolean> flagState) {
        this.flagState = flagState;
    }
}
