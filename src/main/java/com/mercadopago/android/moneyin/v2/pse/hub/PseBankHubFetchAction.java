/*
 * Kotlin no-argument callback that asks the bank hub view model to fetch the hub; the activity's
 * amount field is read at each invoke, so later changes to it are used.
 */
package com.mercadopago.android.moneyin.v2.pse.hub;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PseBankHubFetchAction implements Function0 {
    public final PseBankHubActivity activity;

    public PseBankHubFetchAction(PseBankHubActivity pseBankHubActivity) {
        this.activity = pseBankHubActivity;
    }

    @Override
    public final Object invoke() {
        int defaultValue = PseBankHubActivity.DEFAULT_VALUE;
        this.activity.getViewModel().fetchHub(this.activity.amount);
        return Unit.INSTANCE;
    }
}
