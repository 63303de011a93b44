/*
 * Declares the GET call to configuration/hub, marked @Authenticated. It sends four Boolean flags
 * and a device id as query parameters and suspends until the response is read as a HubModel. The
 * query key names live in the private companion, so only this interface uses them.
 */
package com.quanerex.android.nfcpayments.flows.hub.core.domain.service

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.nfcpayments.flows.hub.core.domain.model.HubModel
import retrofit2.http.GET
import retrofit2.http.Query

internal interface HubService {

    @GET("configuration/hub")
    @Authenticated
    suspend fun fetchHub(
        @Query(IS_NFC_ENABLED) nfcActive: Boolean,
        @Query(IS_PREFERENCE_TAP_AND_PAY_SETTED) deafultApp: Boolean,
        @Query(IS_RESTRICTIVE_MODE_OCCUPIED) isRestrictiveModeOccupied: Boolean,
        @Query(TOKENIZATION_ERROR) hasUserCanSeeTokenMessage: Boolean,
        @Query(DEVICE_ID) deviceID: String
    ): HubModel

    companion object {
        private const val IS_NFC_ENABLED = "is_nfc_enabled"
        private const val IS_PREFERENCE_TAP_AND_PAY_SETTED = "is_preference_tap_and_pay_setted"
        private const val IS_RESTRICTIVE_MODE_OCCUPIED = "is_restrictive_mode_occupied"
        /**
         * This key carries hasUserCanSeeTokenMessage. The parameter name and the key differ, so
         * renaming one leaves the other unchanged.
         */
        private const val TOKENIZATION_ERROR = "tokenization_error"
        private const val DEVICE_ID = "device_id"
    }
}
