/*
 * Creates a new PaymentCardMapper per call and needs no other registered dependency.
 */
package com.mercadopago.selling.payment.plugin.postpayment.di

import com.mercadopago.selling.payment.plugin.postpayment.data.mapper.PaymentCardMapper

internal object PaymentMappersModuleLoad8 : () -> PaymentCardMapper {
    override fun invoke(): PaymentCardMapper = PaymentCardMapper()
}
