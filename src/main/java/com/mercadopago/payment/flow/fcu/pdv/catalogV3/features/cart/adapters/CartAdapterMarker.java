/*
 * Empty marker interface with no methods or supertypes.
 */
package com.mercadopago.payment.flow.fcu.pdv.catalogV3.features.cart.adapters;

public interface CartAdapterMarker {
}
