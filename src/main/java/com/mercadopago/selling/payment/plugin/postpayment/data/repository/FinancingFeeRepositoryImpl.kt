/*
 * Fetches the financing fee from the remote data source as the PostPaymentRemoteRepository
 * implementation. getFinancingFee calls getInit on RemoteFinancingFeeDataSource and checks whether
 * the result is a network Error. The PostPaymentLocalRepository, held here as a listener, is
 * reached only on that error branch.
 */
package com.mercadopago.selling.payment.plugin.postpayment.data.repository

import com.mercadopago.selling.network.data.model.Error
import com.mercadopago.selling.payment.plugin.postpayment.data.mapper.FinanceFeeMapperWrapper
import com.mercadopago.selling.payment.plugin.postpayment.data.remote.datasource.RemoteFinancingFeeDataSource
import com.mercadopago.selling.payment.plugin.postpayment.domain.repository.PostPaymentLocalRepository
import com.mercadopago.selling.payment.plugin.postpayment.domain.repository.PostPaymentRemoteRepository

internal class FinancingFeeRepositoryImpl(
    remoteFinancingFeeDataSource: RemoteFinancingFeeDataSource,
    repositoryListener: PostPaymentLocalRepository,
    initResponseMapper: FinanceFeeMapperWrapper,
) : PostPaymentRemoteRepository {
    private val remoteFinancingFeeDataSource: RemoteFinancingFeeDataSource = remoteFinancingFeeDataSource
    private val repositoryListener: PostPaymentLocalRepository = repositoryListener

    /**
     * Suspends while getInit runs, so it must be called from a coroutine, and it returns Unit
     * whatever the data source answers.
     */
    override suspend fun getFinancingFee() {
        val result = remoteFinancingFeeDataSource.getInit()
        // The test is an is-check against the network Error model, so any other result type skips
        // the branch.
        if (result is Error) {
            // The listener is only referenced on an error result; no further action is taken.
            repositoryListener
        }
    }
}
