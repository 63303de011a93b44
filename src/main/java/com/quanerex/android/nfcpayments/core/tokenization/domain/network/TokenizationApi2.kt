/*
 * Declares two authenticated Retrofit GET calls to the same tokenization-request-data endpoint,
 * both sending a scope header and decoding a TokenizedCard; one takes a caller-built query map,
 * the other only the automatic enrollment flag.
 */
package com.quanerex.android.nfcpayments.core.tokenization.domain.network

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.nfcpayments.core.tokenization.model.TokenizedCard
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query
import retrofit2.http.QueryMap

internal interface TokenizationApi2 {

    /**
     * With encoded = true, Retrofit puts the map's keys and values into the URL as given, without
     * percent-encoding them.
     */
    @Authenticated
    @GET("tokenization-request-data")
    suspend fun fetchTokenizationRequestData(
        @Header("x-lab-scope") scope: String,
        @QueryMap(encoded = true) queryParams: Map<String, String>,
    ): TokenizedCard

    @Authenticated
    @GET("tokenization-request-data")
    suspend fun fetchAutomaticEnrollmentData(
        @Header("x-lab-scope") scope: String,
        @Query("is_automatic_enrollment") isAutomaticEnrollment: Boolean,
    ): TokenizedCard
}
