/*
 * Declares the authenticated GET request that returns the card creation screen, which may be null.
 */
package com.quanerex.android.nfcpayments.flows.nfcCardCreation.core.domain

import com.quanerex.android.authentication.annotation.Authenticated
import retrofit2.http.GET

interface NfcCardCreationService {

    @Authenticated
    @GET("acquisition/create-nfc-card")
    suspend fun createNfcCard(): NfcCardCreationModel?
}
