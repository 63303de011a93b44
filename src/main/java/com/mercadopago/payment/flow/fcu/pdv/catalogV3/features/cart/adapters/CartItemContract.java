/*
 * Empty interface that declares no methods and extends nothing.
 */
package com.mercadopago.payment.flow.fcu.pdv.catalogV3.features.cart.adapters;

public interface CartItemContract {
}
