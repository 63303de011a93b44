/*
 * Composes a GetPaymentConfigurationsUseCase with a PaymentSellerInitUseCase, storing both
 * privately, and declares no methods.
 */
package com.mercadopago.mpos.fcu.domain.usecases.initializer

class VoucherConfigInitUseCase(
    private val getPaymentConfigurationsUseCase: GetPaymentConfigurationsUseCase,
    private val setVoucherEnabledUseCase: PaymentSellerInitUseCase
) {
}
