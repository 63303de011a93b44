/*
 * Fetches the cross-selling screen through CrossellingService, supplying the device brand and both
 * device IDs fixed at construction, so callers pass only isMeliInstalled.
 */
package com.quanerex.android.nfcpayments.flows.nfccrosselling.core.service

import com.quanerex.android.nfcpayments.core.utils.CoreUtils
import com.quanerex.android.nfcpayments.core.utils.ProductSpec
import com.quanerex.android.nfcpayments.core.utils.RetrofitServiceFactory
import com.quanerex.android.nfcpayments.flows.nfccrosselling.core.model.CrossellingDTO
import com.quanerex.android.nfcpayments.flows.util.BaseRepository

/**
 * Unless another service is passed in, the default is built by RetrofitServiceFactory from a
 * ProductSpec made from the from argument.
 */
class NfcCrossellingRepository(
    from: String,
    private val deviceBrand: String,
    private val deviceIdAuthentication: String,
    private val deviceIdSecurity: String,
    dispatcher: CoreUtils,
    private val crossellingService: CrossellingService = RetrofitServiceFactory.createService(
        CrossellingService::class.java,
        ProductSpec(from)
    )
) : BaseRepository(dispatcher) {

    /**
     * Runs the request inside BaseRepository's performApiCall, whose result is nullable; arguments
     * are passed by position, so their order must match fetchCrossellingScreen's parameters.
     */
    suspend fun getCrossellingScreen(isMeliInstalled: Boolean): CrossellingDTO? =
        performApiCall {
            crossellingService.fetchCrossellingScreen(
                isMeliInstalled,
                deviceBrand,
                deviceIdAuthentication,
                deviceIdSecurity,
            )
        }
}
