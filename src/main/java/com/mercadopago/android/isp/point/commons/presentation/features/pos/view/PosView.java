/*
 * An empty view contract for the point-of-sale screen, adding nothing to the base MVP view.
 */
package com.mercadopago.android.isp.point.commons.presentation.features.pos.view;

import com.mercadopago.payment.flow.fcu.architecture.base.PointMvpView;

public interface PosView extends PointMvpView {
}
