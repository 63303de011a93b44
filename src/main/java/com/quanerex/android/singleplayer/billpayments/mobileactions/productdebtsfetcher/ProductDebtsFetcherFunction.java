/*
 * One-argument callback that routes a String to StartProductDebtsFetcherAction. Index 0 tracks an
 * event, 1 sets the session id, and any other value sets the journey id. The static method's
 * return value is passed back as the result.
 */
package com.quanerex.android.singleplayer.billpayments.mobileactions.productdebtsfetcher;

import kotlin.jvm.functions.Function1;

public final class ProductDebtsFetcherFunction implements Function1 {
    // Selects which action callback is invoked.
    public final int functionIndex;
    public final StartProductDebtsFetcherAction action;

    public ProductDebtsFetcherFunction(StartProductDebtsFetcherAction startProductDebtsFetcherAction, int i) {
        this.functionIndex = i;
        this.action = startProductDebtsFetcherAction;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is cast to String, so any other type throws ClassCastException, while null
        // passes the cast.
        switch (this.functionIndex) {
            case 0:
                return StartProductDebtsFetcherAction.trackEvent(this.action, (String) obj);
            case 1:
                return StartProductDebtsFetcherAction.setSessionId(this.action, (String) obj);
            default:
                return StartProductDebtsFetcherAction.setJourneyId(this.action, (String) obj);
        }
    }
}
