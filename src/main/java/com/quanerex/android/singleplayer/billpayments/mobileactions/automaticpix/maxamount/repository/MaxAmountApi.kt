/*
 * Declares the Retrofit contract for an authenticated PATCH that updates the preferences of one
 * automatic-pix authorization, sending a MaxAmountRequest body and expecting a MaxAmountResponse.
 */
package com.quanerex.android.singleplayer.billpayments.mobileactions.automaticpix.maxamount.repository

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.singleplayer.billpayments.common.networking.annotations.ServiceTimeout
import com.quanerex.android.singleplayer.billpayments.mobileactions.automaticpix.maxamount.domain.MaxAmountRequest
import com.quanerex.android.singleplayer.billpayments.mobileactions.automaticpix.maxamount.domain.MaxAmountResponse

import java.util.concurrent.TimeUnit

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Path
import retrofit2.http.PATCH

/**
 * Sets a 60-second timeout for this interface as a whole, not per method.
 */
@ServiceTimeout(timeout = 60L, timeUnit = TimeUnit.SECONDS)
internal interface MaxAmountApi {
    /**
     * The authorizationId argument fills the {authorizationId} path segment, and Retrofit returns
     * an unexecuted Call, so nothing is sent until the caller executes it.
     */
    @PATCH("v1/adhesions/automatic-pix/authorizations/{authorizationId}/preferences")
    @Authenticated
    fun updatePreferences(
        @Path("authorizationId") authorizationId: String,
        @Body maxAmountRequest: MaxAmountRequest
    ): Call<MaxAmountResponse>
}
