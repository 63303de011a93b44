/*
 * Marker interface with no methods; implementers take on no obligations.
 */
package com.mercadopago.payment.flow.fcu.core.helpers;

public interface HelperCallback {
}
