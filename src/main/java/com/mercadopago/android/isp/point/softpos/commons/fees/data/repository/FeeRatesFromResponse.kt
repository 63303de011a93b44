/*
 * Turns a fee response given at construction into domain fee rates through the repository's
 * mapper; as a suspend function object it does nothing until invoked.
 */
package com.mercadopago.android.isp.point.softpos.commons.fees.data.repository

import com.mercadopago.android.isp.point.softpos.commons.fees.data.mapper.ProcessingFeeRequest
import com.mercadopago.android.isp.point.softpos.commons.fees.data.model.ProcessingFeeResponse
import com.mercadopago.android.isp.point.softpos.commons.fees.domain.model.ProcessingFeeRates

internal class FeeRatesFromResponse(
    private val repository: FeesRepositoryImpl,
    private val feeResponse: ProcessingFeeResponse,
) : suspend () -> ProcessingFeeRates {

    /**
     * Every request carries the same fixed "point-tap" value alongside the response.
     */
    override suspend fun invoke(): ProcessingFeeRates = repository.mapper.map(
        ProcessingFeeRequest(
            feeResponse,
            "point-tap",
        )
    )
}
