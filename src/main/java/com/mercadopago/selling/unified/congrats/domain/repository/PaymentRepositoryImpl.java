/*
 * Final class implementing PaymentRepository while adding no members.
 */
package com.mercadopago.selling.unified.congrats.domain.repository;

public final class PaymentRepositoryImpl implements PaymentRepository {
}
