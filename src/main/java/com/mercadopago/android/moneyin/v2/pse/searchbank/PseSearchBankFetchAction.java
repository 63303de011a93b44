/*
 * Kotlin no-argument callback that asks the bank search view model to fetch banks for the
 * activity's amount, which is read at each invoke rather than at construction.
 */
package com.mercadopago.android.moneyin.v2.pse.searchbank;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PseSearchBankFetchAction implements Function0 {
    public final PseSearchBankActivity activity;

    public PseSearchBankFetchAction(PseSearchBankActivity pseSearchBankActivity) {
        this.activity = pseSearchBankActivity;
    }

    @Override
    public final Object invoke() {
        int defaultValue = PseSearchBankActivity.DEFAULT_VALUE;
        this.activity.getViewModel().fetchBanks(this.activity.amount);
        return Unit.INSTANCE;
    }
}
