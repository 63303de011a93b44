/*
 * Kotlin no-argument callback for the PSE amount screen, chosen by index: 0 finishes the activity,
 * and any other value asks the view model to load the amount screen configuration for "calculator"
 * and then calls a method on the action bar.
 */
package com.mercadopago.android.moneyin.v2.pse.calculator;

import androidx.appcompat.app.ActionBar;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PseAmountScreenAction implements Function0 {
    public final int index;
    public final PseAmountScreenActivity activity;

    public PseAmountScreenAction(PseAmountScreenActivity pseAmountScreenActivity, int i) {
        this.index = i;
        this.activity = pseAmountScreenActivity;
    }

    @Override
    public final Object invoke() {
        PseAmountScreenActivity pseAmountScreenActivity = this.activity;
        switch (this.index) {
            case 0: {
                int defaultValue = PseAmountScreenActivity.DEFAULT_VALUE;
                pseAmountScreenActivity.finish();
                return Unit.INSTANCE;
            }
            default: {
                int defaultValue = PseAmountScreenActivity.DEFAULT_VALUE;
                // The reload is requested first; the action bar may be null when the activity has
                // none, so that call is skipped in that case.
                pseAmountScreenActivity.getViewModel().fetchAmountScreenConfigs("calculator");
                ActionBar supportActionBar = pseAmountScreenActivity.getSupportActionBar();
                if (supportActionBar != null) {
                    supportActionBar.h();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
