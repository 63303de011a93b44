/*
 * Declares the authenticated GET "token-delay" request; the body is nullable, so the response may
 * carry no model.
 */
package com.quanerex.android.nfcpayments.flows.tokendelay.core.service

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.nfcpayments.flows.tokendelay.core.model.TokenDelayModel
import retrofit2.http.GET

interface TokenDelayService {
    @GET("token-delay")
    @Authenticated
    suspend fun getTokenDelay(): TokenDelayModel?
}
