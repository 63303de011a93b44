package com.quanerex.android.smarttokenization.mobileactions.data.service

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.ccapcommons.annotation.ApiCallIdentifier
import com.quanerex.android.restclient.annotation.Format
import com.quanerex.android.restclient.annotation.ResponseFormat
import com.quanerex.android.smarttokenization.data.tokenizationmethod.remote.model.TokenizationMethodResponse
import com.quanerex.android.smarttokenization.mobileactions.data.model.request.TokenizationMethodBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Service for handling CVV tokenization requests.
 */
interface CvvTokenizationService {

    /**
     * Handles CVV tokenization requests.
     *
     * @param checkoutSessionId The checkout session identifier.
     * @param body The TokenizationMethod request body.
     * @param scope The scope identifier (x-scope).
     * @return Response containing the tokenization method response
     */
    @Authenticated
    @POST("/ccap/gateway/tokenization/v2/handle")
    @ApiCallIdentifier("cvv_requester")
    @Format(format = ResponseFormat.CUSTOM)
    suspend fun handleTokenization(
        @Query("checkout_session_id") checkoutSessionId: String,
        @Body body: TokenizationMethodBody,
        @Header("x-scope") scope: String
    ): Response<TokenizationMethodResponse>
}
