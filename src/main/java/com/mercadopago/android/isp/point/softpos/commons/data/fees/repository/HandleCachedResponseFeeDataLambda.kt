/*
 * Wraps a cached fee response as a no-argument suspend function. Nothing is mapped when it is
 * built; mapping runs only when the caller invokes it, using the repository's mapper as it is at
 * that moment.
 */
package com.mercadopago.android.isp.point.softpos.commons.data.fees.repository

import com.mercadopago.android.isp.point.softpos.commons.data.fees.mapper.ProcessingFeeMapperParams
import com.mercadopago.android.isp.point.softpos.commons.data.fees.model.ProcessingFeeResponse
import com.mercadopago.android.isp.point.softpos.commons.domain.model.FeeRates

/** Suspend lambda of ProcessingFeeRepositoryImpl.handleCachedResponse: maps the cached response to fee rates. */
internal class HandleCachedResponseFeeDataLambda(
    private val repository: ProcessingFeeRepositoryImpl,
    private val cachedFeeResponse: ProcessingFeeResponse,
) : suspend () -> FeeRates {

    /**
     * The captured response and the fixed "point-tap" literal go into the mapper params, so each
     * invocation maps the same input again.
     */
    override suspend fun invoke(): FeeRates =
        repository.mapper.map(ProcessingFeeMapperParams(cachedFeeResponse, "point-tap"))
}
