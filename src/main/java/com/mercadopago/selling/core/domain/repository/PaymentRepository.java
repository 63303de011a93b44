/*
 * An empty interface that StateFlowRepository implements; it declares no methods of its own.
 */
package com.mercadopago.selling.core.domain.repository;

public interface PaymentRepository {
}
