/*
 * Captures the activity and the raw amount text so the update can be queued and run later as a
 * Function0. Each run reformats the text, applies it to the activity and animates the amount view.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.amount;

import android.view.View;
import android.view.animation.AnimationUtils;

import com.quanerex.android.ccapcommons.extensions.StringExtensions;
import com.mercadopago.android.moneyout.R;
import com.mercadopago.android.moneyout.commons.utils.CurrencyUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AmountUpdateAction implements Function0<Unit> {

    public final TransferAmountActivity activity;
    public final String text;

    public AmountUpdateAction(TransferAmountActivity transferAmountActivity, String str) {
        this.activity = transferAmountActivity;
        this.text = str;
    }

    // Applies the formatted amount and plays the scale animation on the amount view.
    @Override
    public final Unit invoke() {
        // The currency symbol is replaced when the action runs, not when it is constructed, so the
        // stored raw text is reformatted on every invocation.
        String text = CurrencyUtils.replaceCurrencySymbol(this.text);
        TransferAmountActivity transferAmountActivity = this.activity;
        StringExtensions.applyText(transferAmountActivity, text);
        View amountView = transferAmountActivity.getBinding().amountView;
        int animRes = R.anim.moneyout_amount_scale;
        // The animation is loaded from the view's own context on each call and started at once,
        // replacing any animation already set on that view.
        amountView.startAnimation(AnimationUtils.loadAnimation(amountView.getContext(), animRes));
        return Unit.INSTANCE;
    }
}
