/*
 * Click listener bound to one TransferAmountActivity that calls its confirmTransferAmount on each
 * click, whichever view was clicked.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dynamicCalculator.presentation;

import android.view.View;

public final class TransferAmountClickListener implements View.OnClickListener {

    public final TransferAmountActivity activity;

    public TransferAmountClickListener(TransferAmountActivity activity1) {
        activity = activity1;
    }

    @Override
    public void onClick(View v) {
        int classInit = TransferAmountActivity.CLASS_INIT;
        activity.confirmTransferAmount();
    }
}
