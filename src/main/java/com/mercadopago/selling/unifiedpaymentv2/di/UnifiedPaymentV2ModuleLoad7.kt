/*
 * Supplies PaymentLocalRepository as a PaymentRepositoryCache, so callers of this factory see only
 * the interface. Its five collaborators come from ServiceLocator: the data source from
 * UnifiedPaymentV2ModuleLoad5, mappers from UnifiedPaymentV2ModuleLoad16, 18 and 32, and the
 * remote source from UnifiedPaymentV2ModuleLoad6.
 */
package com.mercadopago.selling.unifiedpaymentv2.di

import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.unifiedpaymentv2.data.PaymentDataSource
import com.mercadopago.selling.unifiedpaymentv2.data.mapper.PaymentReceiptMapper
import com.mercadopago.selling.unifiedpaymentv2.data.mapper.PaymentSummaryMapper
import com.mercadopago.selling.unifiedpaymentv2.data.mapper.PaymentViewStateMapper
import com.mercadopago.selling.unifiedpaymentv2.data.repository.PaymentRemoteSource
import com.mercadopago.selling.unifiedpaymentv2.data.repository.PaymentRepositoryCache
import com.mercadopago.selling.unifiedpaymentv2.domain.repository.PaymentLocalRepository

internal object UnifiedPaymentV2ModuleLoad7 : () -> PaymentLocalRepository {
    /**
     * Unlike PaymentRepositoryImpl in UnifiedPaymentV2ModuleLoad9, this takes
     * PaymentViewStateMapper and no fee mapper or track use case.
     */
    override fun invoke(): PaymentLocalRepository = PaymentRepositoryCache(
        ServiceLocator.get(PaymentDataSource::class.java),
        ServiceLocator.get(PaymentSummaryMapper::class.java),
        ServiceLocator.get(PaymentViewStateMapper::class.java),
        ServiceLocator.get(PaymentReceiptMapper::class.java),
        ServiceLocator.get(PaymentRemoteSource::class.java),
    )
}
