/*
 * Retrofit definition of the GET request for the cross-selling screen, marked @Authenticated; the
 * four arguments go out as query parameters and the response body is returned as a CrossellingDTO.
 */
package com.quanerex.android.nfcpayments.flows.nfccrosselling.core.service

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.nfcpayments.flows.nfccrosselling.core.model.CrossellingDTO

import retrofit2.http.GET
import retrofit2.http.Query

interface CrossellingService {

    @Authenticated
    @GET("acquisition/cross-selling")
    suspend fun fetchCrossellingScreen(
        @Query("is_meli_installed")
        isMeliInstalled: Boolean,
        @Query("device_brand")
        deviceBrand: String,
        @Query("device_id_authentication")
        deviceIdAuthentication: String,
        @Query("device_id_security")
        deviceIdSecurity: String,
    ): CrossellingDTO
}
