/*
 * Callback that writes false into a shared boolean MutableState each time it runs.
 */
package com.quanerex.android.remedy.challenges.fragmentsx.composables.inputform;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Resets the given flag to false when invoked with an error.
 */
public final class ClearFlagOnErrorLambda implements Function1 {
    public final MutableState flagState;

    public ClearFlagOnErrorLambda(MutableState<Boolean> flagState) {
        this.flagState = flagState;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is never read, so any value, null included, clears the flag.
        this.flagState.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
