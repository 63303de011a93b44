package com.quanerex.android.nfcpayments.flows.informativeScreen.domain.service

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.nfcpayments.flows.informativeScreen.domain.model.InformativeModel
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Service interface for managing NFC payment usage guidelines.
 * Provides methods to retrieve usage guides from the backend.
 */
interface InformativeService {

    /**
     * Retrieves the usage guide and instructions for NFC payments
     */
    @Authenticated
    @GET("configuration/instructions/")
    suspend fun fetchUsageGuide(
        @Query(value = "is_preference_tap_and_pay_setted") isPreferenceTapAndPay: Boolean,
        @Query(value = "is_restrictive_mode_occupied") isRestrictiveModeOccupied: Boolean,
    ): InformativeModel
}
