/*
 * Wraps a DispatchLambda as a no-argument Function0 that sends a fixed boolean. Case 0 dispatches
 * false, any other case id dispatches true, and both return Unit.
 */
package com.quanerex.android.cardsminicard.cardwidget.card;

import com.quanerex.android.cardsengagement.floxwrapper.widgets.nfcButton.DispatchLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NfcToggleAction implements Function0 {
    /**
     * Case id set once at construction; only 0 is special, so 1 and -5 both dispatch true.
     */
    public final int switching_field;
    public final DispatchLambda webAction;

    public NfcToggleAction(DispatchLambda dispatchLambda, int i) {
        this.switching_field = i;
        this.webAction = dispatchLambda;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        DispatchLambda dispatchLambda = this.webAction;
        switch (this.switching_field) {
            case 0:
                int i = CardView.CLASS_MARKER;
                dispatchLambda.invoke(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                int i2 = CardView.CLASS_MARKER;
                dispatchLambda.invoke(Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }
}
