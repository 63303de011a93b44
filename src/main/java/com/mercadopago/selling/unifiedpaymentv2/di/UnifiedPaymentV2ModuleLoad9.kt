/*
 * Supplies PaymentRepository as a PaymentRepositoryImpl built from six ServiceLocator lookups. It
 * takes the same data source, summary mapper, receipt mapper and remote source types as the
 * PaymentRepositoryCache of UnifiedPaymentV2ModuleLoad7. It adds PaymentFeeMapper from
 * UnifiedPaymentV2ModuleLoad23 and PaymentTrackUseCase from UnifiedPaymentV2ModuleLoad34, and
 * leaves out the view-state mapper.
 */
package com.mercadopago.selling.unifiedpaymentv2.di

import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.unifiedpaymentv2.data.PaymentDataSource
import com.mercadopago.selling.unifiedpaymentv2.data.mapper.PaymentFeeMapper
import com.mercadopago.selling.unifiedpaymentv2.data.mapper.PaymentReceiptMapper
import com.mercadopago.selling.unifiedpaymentv2.data.mapper.PaymentSummaryMapper
import com.mercadopago.selling.unifiedpaymentv2.data.repository.PaymentRemoteSource
import com.mercadopago.selling.unifiedpaymentv2.data.repository.PaymentRepositoryImpl
import com.mercadopago.selling.unifiedpaymentv2.domain.repository.PaymentRepository
import com.mercadopago.selling.unifiedpaymentv2.domain.usecase.PaymentTrackUseCase

internal object UnifiedPaymentV2ModuleLoad9 : () -> PaymentRepository {
    /**
     * Among these factories, the consumer of this repository is PaymentCreateUseCase in
     * UnifiedPaymentV2ModuleLoad36.
     */
    override fun invoke(): PaymentRepository = PaymentRepositoryImpl(
        ServiceLocator.get(PaymentDataSource::class.java),
        ServiceLocator.get(PaymentSummaryMapper::class.java),
        ServiceLocator.get(PaymentFeeMapper::class.java),
        ServiceLocator.get(PaymentReceiptMapper::class.java),
        ServiceLocator.get(PaymentTrackUseCase::class.java),
        ServiceLocator.get(PaymentRemoteSource::class.java),
    )
}
