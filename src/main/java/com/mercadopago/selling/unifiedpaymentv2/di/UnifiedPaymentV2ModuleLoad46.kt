/*
 * Creates a new PaymentLinkMapper per invoke; UnifiedPaymentV2ModuleLoad4 resolves it for
 * PaymentApiFactory.
 */
package com.mercadopago.selling.unifiedpaymentv2.di

import com.mercadopago.selling.unifiedpaymentv2.data.mapper.PaymentLinkMapper

internal object UnifiedPaymentV2ModuleLoad46 : () -> PaymentLinkMapper {
    override fun invoke(): PaymentLinkMapper = PaymentLinkMapper()
}
