/*
 * A marker view contract for a POS dialog that adds no methods to PointMvpView.
 */
package com.mercadopago.mpos.fcu.features.pos.view;

import com.mercadopago.payment.flow.fcu.architecture.base.PointMvpView;

public interface PosDialogView extends PointMvpView {
}
