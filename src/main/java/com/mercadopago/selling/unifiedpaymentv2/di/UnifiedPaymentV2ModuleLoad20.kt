/*
 * Builds a PaymentErrorResponseMapper on the post-payment plugin's PostPaymentMapper, resolved
 * from ServiceLocator. UnifiedPaymentV2ModuleLoad18 passes this mapper into
 * PaymentViewStateMapper.
 */
package com.mercadopago.selling.unifiedpaymentv2.di

import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.payment.plugin.postpayment.data.mapper.PostPaymentMapper
import com.mercadopago.selling.unifiedpaymentv2.data.mapper.PaymentErrorResponseMapper

internal object UnifiedPaymentV2ModuleLoad20 : () -> PaymentErrorResponseMapper {
    override fun invoke(): PaymentErrorResponseMapper =
        PaymentErrorResponseMapper(ServiceLocator.get(PostPaymentMapper::class.java))
}
