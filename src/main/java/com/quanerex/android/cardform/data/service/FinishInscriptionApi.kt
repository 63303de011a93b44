/*
 * Declares one authenticated Retrofit endpoint that posts a FinishInscriptionBody to finish a card
 * inscription and returns FinishInscriptionData under the finish_inscription call identifier.
 */
package com.quanerex.android.cardform.data.service

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.cardform.data.model.body.FinishInscriptionBody
import com.quanerex.android.cardform.data.model.response.finishinscription.FinishInscriptionData
import com.quanerex.android.ccapcommons.annotation.ApiCallIdentifier
import com.quanerex.android.restclient.annotation.Format
import com.quanerex.android.restclient.annotation.ResponseFormat

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

internal interface FinishInscriptionApi {
    /**
     * Returns the Retrofit Response itself, so a non-2xx reply reaches the caller as a Response to
     * inspect instead of being thrown as an exception.
     */
    @Authenticated
    @ApiCallIdentifier("finish_inscription")
    @Format(format = ResponseFormat.CUSTOM)
    @POST("/production/px_mobile/v1/card_webpay/inscription/finish")
    suspend fun finishInscription(
        @Body finishInscriptionBody: FinishInscriptionBody,
    ): Response<FinishInscriptionData>
}
