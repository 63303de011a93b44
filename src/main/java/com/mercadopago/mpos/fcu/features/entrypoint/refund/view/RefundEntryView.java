/*
 * Empty view interface that inherits only the PointMvpView contract.
 */
package com.mercadopago.mpos.fcu.features.entrypoint.refund.view;

import com.mercadopago.payment.flow.fcu.architecture.base.PointMvpView;

public interface RefundEntryView extends PointMvpView {
}
