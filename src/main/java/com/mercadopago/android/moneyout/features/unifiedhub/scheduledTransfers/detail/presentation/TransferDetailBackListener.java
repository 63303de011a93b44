/*
 * Click listener that calls getVoucherOnPdf on its TransferDetailActivity on every click. The
 * clicked view itself is ignored.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.scheduledTransfers.detail.presentation;

import android.view.View;

public final class TransferDetailBackListener implements View.OnClickListener {
    public final TransferDetailActivity activity;

    public TransferDetailBackListener(TransferDetailActivity transferDetailActivity) {
        this.activity = transferDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = TransferDetailActivity.DEFAULT_ARG;
        this.activity.getVoucherOnPdf();
    }
}
