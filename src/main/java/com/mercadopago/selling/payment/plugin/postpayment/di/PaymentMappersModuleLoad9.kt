/*
 * Creates a new PaymentItemMapper per call, which is the one PaymentBatchMapper's factory asks the
 * locator for.
 */
package com.mercadopago.selling.payment.plugin.postpayment.di

import com.mercadopago.selling.payment.plugin.postpayment.data.mapper.PaymentItemMapper

internal object PaymentMappersModuleLoad9 : () -> PaymentItemMapper {
    override fun invoke(): PaymentItemMapper = PaymentItemMapper()
}
