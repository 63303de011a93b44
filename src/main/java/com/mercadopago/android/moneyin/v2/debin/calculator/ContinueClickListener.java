/*
 * Handles the calculator's continue button by reporting the continue event with the stored amount
 * and then asking the view model to check the amount shown in the field.
 */
package com.mercadopago.android.moneyin.v2.debin.calculator;

import android.view.View;

import com.mercadopago.android.moneyin.v2.debin.calculator.model.CalculatorData;
import com.mercadopago.android.moneyin.v2.debin.calculator.viewmodel.DebinV2CalculatorViewModel;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class ContinueClickListener implements View.OnClickListener {
    public final int actionId;
    public final DebinV2CalculatorActivity activity;

    public ContinueClickListener(final DebinV2CalculatorActivity activity, int actionId) {
        this.actionId = actionId;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Every action id tracks the continue event and checks the entered amount
        DebinV2CalculatorActivity.Companion companion = DebinV2CalculatorActivity.Companion;
        activity.getUtilsHelper();
        // The reported amount is read from CalculatorData, not from the field, so it is whatever
        // value was last stored there.
        com.quanerex.android.dami_ui_components.utils.b.b("/money_in/debin/calculator/continue",
            MapsKt.hashMapOf(TuplesKt.to("amount", String.valueOf(CalculatorData.getAmount()))));
        DebinV2CalculatorViewModel model = activity.getViewModel();
        String value = activity.getBinding().flagged.getValue();
        // A null field value is checked as 0.0, and text that is not a number throws
        // NumberFormatException before the view model is reached.
        model.checkEnteredAmount(value != null ? Double.parseDouble(value) : 0.0);
    }
}
