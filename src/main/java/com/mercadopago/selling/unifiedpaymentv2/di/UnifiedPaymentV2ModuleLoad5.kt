/*
 * Builds PaymentDataSource from four ServiceLocator lookups. They are UnifiedPaymentApi, whose
 * class UnifiedPaymentV2ModuleLoadBindService passes to o9.p, NetworkDataSource, the
 * PaymentApiFactory from UnifiedPaymentV2ModuleLoad4, and ClientInformationSource. Both repository
 * factories, UnifiedPaymentV2ModuleLoad7 and 9, take the resulting data source as their first
 * argument.
 */
package com.mercadopago.selling.unifiedpaymentv2.di

import com.mercadopago.selling.clientinformation.ClientInformationSource
import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.network.data.datasource.NetworkDataSource
import com.mercadopago.selling.unifiedpaymentv2.data.PaymentDataSource
import com.mercadopago.selling.unifiedpaymentv2.data.api.UnifiedPaymentApi
import com.mercadopago.selling.unifiedpaymentv2.data.factory.PaymentApiFactory

internal object UnifiedPaymentV2ModuleLoad5 : () -> PaymentDataSource {
    override fun invoke(): PaymentDataSource = PaymentDataSource(
        ServiceLocator.get(UnifiedPaymentApi::class.java),
        ServiceLocator.get(NetworkDataSource::class.java),
        ServiceLocator.get(PaymentApiFactory::class.java),
        ServiceLocator.get(ClientInformationSource::class.java),
    )
}
