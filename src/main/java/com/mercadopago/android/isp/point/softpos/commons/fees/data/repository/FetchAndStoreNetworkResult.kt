package com.mercadopago.android.isp.point.softpos.commons.fees.data.repository

import com.mercadopago.payment.flow.fcu.utils.network.NetworkResult2

/**
 * Fetches the fee rates of [userId] from the remote source.
 */
internal class FetchAndStoreNetworkResult(
    private val repository: FeesRepositoryImpl,
    private val userId: Long,
) : suspend () -> NetworkResult2 {

    /**
     * Returns the remote result for userId unchanged. Nothing is written to the cache in this
     * call.
     */
    override suspend fun invoke(): NetworkResult2 = repository.remoteSource.fetchNetworkResult(userId)
}
