/*
 * Wraps a callback as a Function0 that runs it and then returns Unit; caseIndex chooses the
 * variant when the wrapper is built.
 */
package com.quanerex.android.cardform.restyle.ui;

import com.quanerex.android.mobileactions.actions.registration.CardResultEventBusHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionCallbackWrapper implements Function0 {
    public final int caseIndex;
    public final Function0 callback;

    public ActionCallbackWrapper(int i, Function0 function0) {
        this.caseIndex = i;
        this.callback = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                this.callback.invoke();
                return Unit.INSTANCE;
            // The callback runs first, and only after it returns is the "user cancel action" error
            // published through CardResultEventBusHandler; if the callback throws, nothing is
            // published.
            case 1:
                this.callback.invoke();
                CardResultEventBusHandler.publishError("user cancel action");
                return Unit.INSTANCE;
            case 2:
                this.callback.invoke();
                return Unit.INSTANCE;
            // Cases 0, 2 and every other index behave the same way: they run only the callback.
            default:
                this.callback.invoke();
                return Unit.INSTANCE;
        }
    }
}
