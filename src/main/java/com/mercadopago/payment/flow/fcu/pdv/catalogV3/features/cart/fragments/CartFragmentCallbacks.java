/*
 * Declares an empty interface, so implementers take on no methods through it.
 */
package com.mercadopago.payment.flow.fcu.pdv.catalogV3.features.cart.fragments;

public interface CartFragmentCallbacks {
}
