/*
 * Holds a freshly fetched fee response and defers its conversion. Invoking the suspend function,
 * not constructing it, runs the mapper, which is read from the repository at call time.
 */
package com.mercadopago.android.isp.point.softpos.commons.data.fees.repository

import com.mercadopago.android.isp.point.softpos.commons.data.fees.mapper.ProcessingFeeMapperParams
import com.mercadopago.android.isp.point.softpos.commons.data.fees.model.ProcessingFeeResponse
import com.mercadopago.android.isp.point.softpos.commons.domain.model.FeeRates

/** Suspend lambda of ProcessingFeeRepositoryImpl.handleRemoteResponse: maps the remote response to fee rates. */
internal class HandleRemoteResponseFeeRatesLambda(
    private val repository: ProcessingFeeRepositoryImpl,
    private val feeResponse: ProcessingFeeResponse,
) : suspend () -> FeeRates {

    /**
     * Apart from which response it carries, this matches the cached-response lambda: the same
     * mapper and the same fixed "point-tap" literal, so both paths build fee rates through the
     * same mapper call.
     */
    override suspend fun invoke(): FeeRates =
        repository.mapper.map(ProcessingFeeMapperParams(feeResponse, "point-tap"))
}
