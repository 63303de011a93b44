/*
 * Empty interface that declares no methods and serves only as a type.
 */
package com.mercadopago.selling.unifiedpaymentv2.domain.repository;

public interface UnifiedPaymentRepository {
}
