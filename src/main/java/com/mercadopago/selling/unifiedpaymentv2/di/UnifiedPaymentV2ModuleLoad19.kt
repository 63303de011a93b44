/*
 * Creates a new PaymentInstallmentMapper per invoke; the smart POS and MLB providers in
 * UnifiedPaymentV2ModuleLoad17 take this type.
 */
package com.mercadopago.selling.unifiedpaymentv2.di

import com.mercadopago.selling.unifiedpaymentv2.data.mapper.PaymentInstallmentMapper

internal object UnifiedPaymentV2ModuleLoad19 : () -> PaymentInstallmentMapper {
    override fun invoke(): PaymentInstallmentMapper = PaymentInstallmentMapper()
}
