/*
 * Declares an empty interface; implementing it imposes no methods.
 */
package com.mercadopago.payment.flow.fcu.pdv.catalogV3.features.variants.adapters;

public interface VariantAdapterContract {
}
