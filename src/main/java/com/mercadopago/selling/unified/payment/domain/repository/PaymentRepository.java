/*
 * Empty repository interface that declares no operations for implementors to provide.
 */
package com.mercadopago.selling.unified.payment.domain.repository;

public interface PaymentRepository {
}
