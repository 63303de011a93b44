/*
 * Function0 that pairs one write to a shared flag state with one event to onAction, chosen by id.
 * Id 0 sets the flag to FALSE and then sends OpenHelp. Id 1 sets it to null and then sends
 * RetryClicked. Id 2 sets TRUE and then sends SkipClicked. Any other id sends FallbackRequested
 * before setting FALSE.
 */
package com.quanerex.android.personvalidation.camera.presentation.compose;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StateActionInvoker implements Function0 {
    public final int id;
    public final MutableState flagState;
    public final Function1 onAction;

    public StateActionInvoker(Function1 function1, MutableState mutableState, int i) {
        this.id = i;
        this.onAction = function1;
        this.flagState = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.id) {
            case 0:
                this.flagState.setValue(Boolean.FALSE);
                this.onAction.invoke(PVCameraComposeEvent.UserAction.OpenHelp.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                // Null is a third value distinct from FALSE, so readers of this state must treat
                // it as nullable after a retry.
                this.flagState.setValue(null);
                this.onAction.invoke(PVCameraComposeEvent.UserAction.RetryClicked.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                Boolean bool = Boolean.TRUE;
                this.flagState.setValue(bool);
                this.onAction.invoke(PVCameraComposeEvent.UserAction.SkipClicked.INSTANCE);
                return Unit.INSTANCE;
            default:
                this.onAction.invoke(PVCameraComposeEvent.AnalyzerEvent.FallbackRequested.INSTANCE);
                this.flagState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
