/*
 * Opens the QR payment fragment's cancel payment dialog on click, the same result a back press
 * gives through QrPaymentBackCallback.
 */
package com.mercadopago.android.isp.nopos.qr.fragments;

import android.view.View;

public final class QrPaymentClickListener implements View.OnClickListener {

    public final QRPaymentFragment fragment;

    public QrPaymentClickListener(QRPaymentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int stability = QRPaymentFragment.$stable;
        this.fragment.showCancelPaymentDialog();
    }
}
