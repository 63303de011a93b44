/*
 * Declares one authenticated Retrofit GET endpoint with no parameters that starts a card
 * inscription and returns InscriptionDataModel.
 */
package com.quanerex.android.cardform.data.service

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.cardform.data.model.response.initinscription.InscriptionDataModel
import com.quanerex.android.ccapcommons.annotation.ApiCallIdentifier
import com.quanerex.android.restclient.annotation.Format
import com.quanerex.android.restclient.annotation.ResponseFormat

import retrofit2.Response
import retrofit2.http.GET

internal interface InitInscriptionApi {
    /**
     * Takes no arguments, so the request consists only of the fixed path and whatever the client
     * adds to it.
     */
    @Authenticated
    @ApiCallIdentifier("init_inscription")
    @Format(format = ResponseFormat.CUSTOM)
    @GET("/production/px_mobile/v1/card_webpay/inscription/init")
    suspend fun initInscription(): Response<InscriptionDataModel>
}
