/*
 * Gives QR views a distinct base type that adds nothing to PointMvpView.
 */
package com.mercadopago.android.isp.nopos.qr.views;

import com.mercadopago.payment.flow.fcu.architecture.base.PointMvpView;

public interface QRBaseView extends PointMvpView {}
