/*
 * Declares no methods; it exists only as a type to reference.
 */
package com.mercadopago.payment.flow.fcu.domain.repositories.payment.congrats;

public interface CongratsRepository {
}
