/*
 * Empty marker interface in the utils package, with no members.
 */
package com.mercadopago.payment.flow.fcu.utils;

public interface UtilsMarker {
}
