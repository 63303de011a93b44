/*
 * Order matters: onDismiss runs only after null has been written to the holder's state, so the
 * callback already sees no error, and if that write throws, onDismiss never runs.
 */
package com.quanerex.android.accountrelationships.contactsV2.ui.compose;

import com.quanerex.android.accountrelationships.commons.ui.errorHandler.compose.ARErrorStateHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Function0 that clears the error held by an {@link ARErrorStateHolder} and then invokes the
 * {@link #onDismiss} callback. All cases behave the same.
 */
public final class ErrorDismissAction implements Function0 {
    /**
     * Only selects a branch; every branch, including the default for any other value, performs the
     * same two steps, so the value never changes behaviour.
     */
    public final int caseId;
    public final ARErrorStateHolder errorState;
    public final Function0 onDismiss;

    public ErrorDismissAction(ARErrorStateHolder errorState, Function0 onDismiss, int caseId) {
        this.caseId = caseId;
        this.errorState = errorState;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke() {
        switch (caseId) {
            case 0:
                errorState.errorState.setValue(null);
                onDismiss.invoke();
                return Unit.INSTANCE;
            case 1:
                errorState.errorState.setValue(null);
                onDismiss.invoke();
                return Unit.INSTANCE;
            case 2:
                errorState.errorState.setValue(null);
                onDismiss.invoke();
                return Unit.INSTANCE;
            default:
                errorState.errorState.setValue(null);
                onDismiss.invoke();
                return Unit.INSTANCE;
        }
    }
}
