/*
 * Declares a public interface with no methods, constants or supertypes.
 */
package com.mercadopago.selling.payment.plugin.postpayment.domain.repository;

public interface PostPaymentLocalRepository {
}
