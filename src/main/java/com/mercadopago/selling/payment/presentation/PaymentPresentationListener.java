/*
 * Declares a public interface with no members and no supertypes.
 */
package com.mercadopago.selling.payment.presentation;

public interface PaymentPresentationListener {
}
