/*
 * Intercepts back presses for the QR payment fragment and opens its cancel payment dialog instead
 * of going back. The callback starts enabled.
 */
package com.mercadopago.android.isp.nopos.qr.fragments;

import androidx.activity.OnBackPressedCallback;

public final class QrPaymentBackCallback extends OnBackPressedCallback {
    public final QRPaymentFragment fragment;

    public QrPaymentBackCallback(QRPaymentFragment fragment) {
        super(true);
        this.fragment = fragment;
    }

    @Override
    public final void handleOnBackPressed() {
        this.fragment.showCancelPaymentDialog();
    }
}
