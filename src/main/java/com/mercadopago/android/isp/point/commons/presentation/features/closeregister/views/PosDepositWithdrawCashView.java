package com.mercadopago.android.isp.point.commons.presentation.features.closeregister.views;

import com.mercadopago.payment.flow.fcu.architecture.base.PointMvpView;

/**
 * Declares no methods; activities implement it to act as a PointMvpView.
 */
public interface PosDepositWithdrawCashView extends PointMvpView {
}
