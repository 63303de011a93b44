package com.mercadopago.android.isp.point.commons.presentation.features.closeregister.views;

import com.mercadopago.payment.flow.fcu.architecture.base.PointMvpView;

/**
 * Adds nothing to PointMvpView and only names a separate view type.
 */
public interface CloseRegisterSummaryView extends PointMvpView {
}
