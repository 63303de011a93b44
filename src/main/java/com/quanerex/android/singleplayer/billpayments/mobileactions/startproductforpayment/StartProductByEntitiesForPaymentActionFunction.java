/*
 * Adapts one of three static callbacks on StartProductByEntitiesForPaymentAction to a one-argument
 * function, chosen by the int given at construction and called with the bound action plus the
 * String argument.
 */
package com.quanerex.android.singleplayer.billpayments.mobileactions.startproductforpayment;

import kotlin.jvm.functions.Function1;

public final class StartProductByEntitiesForPaymentActionFunction implements Function1 {
    public final int switching_field;
    public final StartProductByEntitiesForPaymentAction action;

    public StartProductByEntitiesForPaymentActionFunction(StartProductByEntitiesForPaymentAction startProductByEntitiesForPaymentAction, int i) {
        this.switching_field = i;
        this.action = startProductByEntitiesForPaymentAction;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.switching_field;
        // 0 tracks the session id, 1 sets the session id and any other value sets the journey id;
        // the argument is cast to String, so a non-String input throws ClassCastException.
        if (i != 0) {
            return i != 1 ? StartProductByEntitiesForPaymentAction.setJourneyId$lambda0(this.action, (String) obj) : StartProductByEntitiesForPaymentAction.setSessionId$lambda1(this.action, (String) obj);
        }
        return StartProductByEntitiesForPaymentAction.trackSessionId$lambda3(this.action, (String) obj);
    }
}
