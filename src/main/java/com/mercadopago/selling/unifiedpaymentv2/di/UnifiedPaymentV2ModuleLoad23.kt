/*
 * Creates a new PaymentFeeMapper per invoke; among these factories only
 * UnifiedPaymentV2ModuleLoad9 resolves it.
 */
package com.mercadopago.selling.unifiedpaymentv2.di

import com.mercadopago.selling.unifiedpaymentv2.data.mapper.PaymentFeeMapper

internal object UnifiedPaymentV2ModuleLoad23 : () -> PaymentFeeMapper {
    override fun invoke(): PaymentFeeMapper = PaymentFeeMapper()
}
