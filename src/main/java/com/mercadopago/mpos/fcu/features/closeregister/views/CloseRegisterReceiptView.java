package com.mercadopago.mpos.fcu.features.closeregister.views;

import com.mercadopago.payment.flow.fcu.architecture.base.PointMvpView;

/**
 * Extends PointMvpView and declares no methods of its own.
 */
public interface CloseRegisterReceiptView extends PointMvpView {

}
