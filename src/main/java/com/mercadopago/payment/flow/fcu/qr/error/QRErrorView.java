/*
 * View contract for the QR error screen, adding nothing to PointMvpView.
 */
package com.mercadopago.payment.flow.fcu.qr.error;

import com.mercadopago.payment.flow.fcu.architecture.base.PointMvpView;

public interface QRErrorView extends PointMvpView {
}
