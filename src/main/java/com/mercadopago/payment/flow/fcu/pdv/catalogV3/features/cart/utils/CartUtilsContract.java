/*
 * Declares an empty interface with no members, so implementing it requires no methods.
 */
package com.mercadopago.payment.flow.fcu.pdv.catalogV3.features.cart.utils;

public interface CartUtilsContract {
}
