/*
 * Declares no members, so implementers need only satisfy PointMvpView.
 */
package com.mercadopago.android.isp.point.entrypoint.presentation.features.payment;

import com.mercadopago.payment.flow.fcu.architecture.base.PointMvpView;

public interface PaymentView extends PointMvpView {

}
