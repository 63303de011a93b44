/*
 * Adds to ErrorDisplayView one callback that shows a message made of a title and body text.
 */
package com.mercadopago.android.isp.nopos.qr.views;

import com.mercadopago.payment.flow.fcu.architecture.base.ErrorDisplayView;

public interface QRPaymentView extends ErrorDisplayView {
    void showMessage(String title, String message);
}
