/*
 * Declares a search view type with no members beyond PointMvpView's.
 */
package com.mercadopago.payment.flow.fcu.pdv.catalogV3.features.search.views;

import com.mercadopago.payment.flow.fcu.architecture.base.PointMvpView;

public interface SearchView2 extends PointMvpView {
}
