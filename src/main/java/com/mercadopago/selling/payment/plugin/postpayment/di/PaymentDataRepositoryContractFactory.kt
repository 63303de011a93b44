/*
 * Assembles the PaymentDataRepository behind PaymentDataRepositoryContract from three
 * ServiceLocator lookups: the payment status data source, the status repository contract and the
 * summary mapper. Callers get only the contract type, and all three lookups run before the
 * repository is constructed.
 */
package com.mercadopago.selling.payment.plugin.postpayment.di

import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.payment.plugin.postpayment.data.mapper.PaymentSummaryMapper
import com.mercadopago.selling.payment.plugin.postpayment.data.remote.datasource.PaymentStatusDataSource
import com.mercadopago.selling.payment.plugin.postpayment.data.repository.PaymentDataRepository
import com.mercadopago.selling.payment.plugin.postpayment.domain.repository.PaymentDataRepositoryContract
import com.mercadopago.selling.payment.plugin.postpayment.domain.repository.PaymentStatusRepositoryContract

internal object PaymentDataRepositoryContractFactory :
    () -> PaymentDataRepositoryContract {

    override fun invoke(): PaymentDataRepositoryContract {
        val locator = ServiceLocator.instance
        return PaymentDataRepository(
            paymentStatusDataSource = locator.get(PaymentStatusDataSource::class.java),
            paymentStatusRepository = locator.get(PaymentStatusRepositoryContract::class.java),
            paymentSummaryMapper = locator.get(PaymentSummaryMapper::class.java),
        )
    }
}
