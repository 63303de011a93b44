/*
 * Declares a discount view type adding nothing to PointMvpView's contract.
 */
package com.mercadopago.payment.flow.fcu.pdv.catalogV3.features.discounts.views;

import com.mercadopago.payment.flow.fcu.architecture.base.PointMvpView;

public interface DiscountView extends PointMvpView {
}
