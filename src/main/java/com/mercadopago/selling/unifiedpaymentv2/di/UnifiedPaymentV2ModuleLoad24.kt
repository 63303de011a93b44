/*
 * Builds a PaymentDetailMapper over the ClientInformationRepository from ServiceLocator.
 * UnifiedPaymentV2ModuleLoad17 reads configuration from this same repository type, and
 * UnifiedPaymentV2ModuleLoad18 consumes the result.
 */
package com.mercadopago.selling.unifiedpaymentv2.di

import com.mercadopago.selling.clientinformation.ClientInformationRepository
import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.unifiedpaymentv2.data.mapper.PaymentDetailMapper

internal object UnifiedPaymentV2ModuleLoad24 : () -> PaymentDetailMapper {
    override fun invoke(): PaymentDetailMapper =
        PaymentDetailMapper(ServiceLocator.get(ClientInformationRepository::class.java))
}
