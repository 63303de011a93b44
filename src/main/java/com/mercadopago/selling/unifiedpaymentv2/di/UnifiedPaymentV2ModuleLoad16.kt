/*
 * Creates a new PaymentSummaryMapper per invoke; both repository factories,
 * UnifiedPaymentV2ModuleLoad7 and 9, resolve this type.
 */
package com.mercadopago.selling.unifiedpaymentv2.di

import com.mercadopago.selling.unifiedpaymentv2.data.mapper.PaymentSummaryMapper

internal object UnifiedPaymentV2ModuleLoad16 : () -> PaymentSummaryMapper {
    override fun invoke(): PaymentSummaryMapper = PaymentSummaryMapper()
}
