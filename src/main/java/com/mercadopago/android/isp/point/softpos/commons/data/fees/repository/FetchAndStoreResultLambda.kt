package com.mercadopago.android.isp.point.softpos.commons.data.fees.repository

import com.mercadopago.android.isp.point.softpos.commons.data.fees.datasource.FeeRemoteDataSourceImpl
import com.mercadopago.payment.flow.fcu.utils.network.NetworkResult

/** Suspend lambda of ProcessingFeeRepositoryImpl.fetchAndStore: fetches the processing fee of the user from the remote source. */
internal class FetchAndStoreResultLambda(
    private val repository: ProcessingFeeRepositoryImpl,
    private val userId: Long,
) : suspend () -> NetworkResult {

    /**
     * The cast needs remoteSource to be a FeeRemoteDataSourceImpl. Any other implementation throws
     * ClassCastException when invoke runs, not at construction.
     */
    override suspend fun invoke(): NetworkResult =
        (repository.remoteSource as FeeRemoteDataSourceImpl).fetchProcessingFee(userId)
}
