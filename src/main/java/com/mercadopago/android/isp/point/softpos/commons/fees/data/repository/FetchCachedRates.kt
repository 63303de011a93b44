/*
 * Reads one user's cached fee rates from the repository's cache data source when invoked, not when
 * constructed.
 */
package com.mercadopago.android.isp.point.softpos.commons.fees.data.repository

import com.mercadopago.android.isp.point.softpos.commons.fees.domain.model.ProcessingFeeRates

internal class FetchCachedRates(
    private val repository: FeesRepositoryImpl,
    private val userId: Long,
) : suspend () -> ProcessingFeeRates {

    override suspend fun invoke(): ProcessingFeeRates = repository.cacheDataSource.getRates(userId)
}
