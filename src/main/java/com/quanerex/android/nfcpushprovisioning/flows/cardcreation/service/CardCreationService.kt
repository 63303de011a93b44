/*
 * Declares two authenticated calls to the same tokenization/activate path: POST creates the card
 * and GET fetches the screen. Both pass the wallet query and return the raw body unparsed.
 */
package com.quanerex.android.nfcpushprovisioning.flows.cardcreation.service

import com.quanerex.android.authentication.annotation.Authenticated
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface CardCreationService {

    @Authenticated
    @POST("tokenization/activate")
    suspend fun createCard(@Query("wallet") externalPaymentApp: String): Response<ResponseBody>

    @Authenticated
    @GET("tokenization/activate")
    suspend fun getCardCreationScreen(@Query("wallet") externalPaymentApp: String): Response<ResponseBody>
}
