/*
 * Final class with no members beyond the implicit public no-argument constructor.
 */
package com.mercadopago.selling.unifiedpaymentv2.domain.usecase;

public final class UnifiedPaymentUseCase {
}
