/*
 * Turns a back press on the QR error screen into the presenter's cancel action.
 */
package com.mercadopago.payment.flow.fcu.qr.error;

import androidx.activity.OnBackPressedCallback;

public final class ErrorBackCallback extends OnBackPressedCallback {

    public final QRErrorActivity activity;

    public ErrorBackCallback(final QRErrorActivity activity) {
        // Starts enabled, so back presses are intercepted once registered.
        super(true);
        this.activity = activity;
    }

    @Override
    public final void handleOnBackPressed() {
        activity.getPresenter().onCancelClicked();
    }
}
