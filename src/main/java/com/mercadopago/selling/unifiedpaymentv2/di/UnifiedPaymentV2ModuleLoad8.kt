/*
 * Creates a new PaymentConfigMapper per invoke; UnifiedPaymentV2ModuleLoad6 hands it to
 * PaymentRemoteSource.
 */
package com.mercadopago.selling.unifiedpaymentv2.di

import com.mercadopago.selling.unifiedpaymentv2.data.mapper.PaymentConfigMapper

internal object UnifiedPaymentV2ModuleLoad8 : () -> PaymentConfigMapper {
    override fun invoke(): PaymentConfigMapper = PaymentConfigMapper()
}
