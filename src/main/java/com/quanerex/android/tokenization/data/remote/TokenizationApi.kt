/*
 * Declares the Retrofit endpoint for creating card tokens in two forms that POST the same body to
 * the same path; one also sends a public key as a query parameter.
 */
package com.quanerex.android.tokenization.data.remote

import com.quanerex.android.tokenization.core.model.CardToken
import com.quanerex.android.tokenization.core.model.internal.CardTokenBody
import com.quanerex.android.tokenization.data.annotation.TokenizationData
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Retrofit builds the implementation; the two overloads differ only in whether public_key appears
 * in the URL query, and the data source picks one per call.
 */
interface TokenizationApi {

    /**
     * Body-only variant, used when no public key is configured.
     */
    @TokenizationData
    @POST("/v1/card_tokens")
    suspend fun createToken(
        @Body cardTokenBody: CardTokenBody,
    ): Response<CardToken>

    @POST("/v1/card_tokens")
    suspend fun createToken(
        @Query("public_key") publicKey: String,
        @Body cardTokenBody: CardTokenBody,
    ): Response<CardToken>
}
