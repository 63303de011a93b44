/*
 * Declares a view type that adds nothing to LoadingView's own contract.
 */
package com.mercadopago.payment.flow.fcu.pdv.catalogV3.features.cart.views;

import com.mercadopago.payment.flow.fcu.core.view.LoadingView;

public interface CartView extends LoadingView {

}
