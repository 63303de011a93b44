/*
 * Empty view contract; everything comes from PointMvpView.
 */
package com.mercadopago.payment.flow.fcu.pdv.catalog.views;

import com.mercadopago.payment.flow.fcu.architecture.base.PointMvpView;

public interface CatalogProductView extends PointMvpView {
}
