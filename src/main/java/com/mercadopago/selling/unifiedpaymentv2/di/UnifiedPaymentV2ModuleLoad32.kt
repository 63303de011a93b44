/*
 * Creates a new PaymentReceiptMapper per invoke; both UnifiedPaymentV2ModuleLoad7 and 9 resolve
 * this type.
 */
package com.mercadopago.selling.unifiedpaymentv2.di

import com.mercadopago.selling.unifiedpaymentv2.data.mapper.PaymentReceiptMapper

internal object UnifiedPaymentV2ModuleLoad32 : () -> PaymentReceiptMapper {
    override fun invoke(): PaymentReceiptMapper = PaymentReceiptMapper()
}
