/*
 * Captures a user id and a response so the cache write can run later as a suspend call returning
 * Unit. The write happens only on invocation, and each invocation writes again.
 */
package com.mercadopago.android.isp.point.softpos.commons.data.fees.repository

import com.mercadopago.android.isp.point.softpos.commons.data.fees.datasource.FeeCacheDataSourceImpl
import com.mercadopago.android.isp.point.softpos.commons.data.fees.model.ProcessingFeeResponse

/** Suspend lambda of ProcessingFeeRepositoryImpl.handleRemoteResponse: stores the remote response in the cache. */
internal class HandleRemoteResponseLambda(
    private val repository: ProcessingFeeRepositoryImpl,
    private val userId: Long,
    private val feeResponse: ProcessingFeeResponse,
) : suspend () -> Unit {

    /**
     * The cast requires cacheSource to be a FeeCacheDataSourceImpl at invoke time. Any other
     * implementation throws ClassCastException here, not at construction.
     */
    override suspend fun invoke() {
        (repository.cacheSource as FeeCacheDataSourceImpl).save(userId, feeResponse)
    }
}
