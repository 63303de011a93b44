/*
 * Forwards each amount edit from the amount widget to the activity's InputAmountViewModel, which
 * enables the continue button only for amounts above zero.
 */
package com.quanerex.android.singleplayer.billpayments.requireddata.inputamount;

import androidx.annotation.NonNull;

import com.quanerex.android.singleplayer.billpayments.requireddata.inputamount.widgets.amountedittext.AdditionalInfoListener;

import java.math.BigDecimal;

public final class AmountChangeListener implements AdditionalInfoListener {

    public final InputAmountActivity activity;

    public AmountChangeListener(final InputAmountActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAmountChanged(@NonNull final String amount) {
        final int i = InputAmountActivity.DEFAULT_VALUE;
        ((InputAmountViewModel) activity.viewModel).amountChanged(new BigDecimal(amount));
    }
}
