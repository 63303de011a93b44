/*
 * Defers a cache read for one user behind a no-argument suspend function. The lookup happens on
 * invocation, against the repository's cacheSource at that time.
 */
package com.mercadopago.android.isp.point.softpos.commons.data.fees.repository

import com.mercadopago.android.isp.point.softpos.commons.data.fees.datasource.FeeCacheDataSourceImpl
import com.mercadopago.android.isp.point.softpos.commons.data.fees.model.ProcessingFeeResponse

/** Suspend lambda of ProcessingFeeRepositoryImpl.readFromCache: reads the cached response of the user. */
internal class ReadFromCacheReadResultLambda(
    private val repository: ProcessingFeeRepositoryImpl,
    private val userId: Long,
) : suspend () -> ProcessingFeeResponse {

    /**
     * As with the write lambda, cacheSource must be a FeeCacheDataSourceImpl or the cast throws
     * ClassCastException. The read result is returned unchanged.
     */
    override suspend fun invoke(): ProcessingFeeResponse =
        (repository.cacheSource as FeeCacheDataSourceImpl).read(userId)
}
