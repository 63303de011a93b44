/*
 * Declares the Retrofit calls that post an AssociatedCardBody to one card association path, each
 * returning the raw Response so the caller can resolve status and body. Both calls send the same
 * product, flow id, flow type and scope headers, and CardAssociationRepositoryImpl picks between
 * them.
 */
package com.quanerex.android.mobileactions.data.remote

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.cardform.data.model.body.AssociatedCardBody
import com.quanerex.android.cardform.data.model.response.AssociatedCardDM
import com.quanerex.android.ccapcommons.annotation.ApiCallIdentifier
import com.quanerex.android.restclient.annotation.Format
import com.quanerex.android.restclient.annotation.ResponseFormat
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface CardAssociationApi {

    @Format(format = ResponseFormat.CUSTOM)
    @ApiCallIdentifier(value = "save_card")
    @Authenticated
    @POST("/ccap/cards/v2/associate/card")
    suspend fun saveCard(
        @Body associatedCardBody: AssociatedCardBody,
        @Header("x-product-id") productId: String,
        @Header("x-flow-id") flowId: String,
        @Header("x-flow-type") flowType: String,
        @Header("x-scope") scope: String,
    ): Response<AssociatedCardDM>

    @Format(format = ResponseFormat.CUSTOM)
    @ApiCallIdentifier(value = "save_card")
    @POST("/ccap/cards/v2/associate/card")
    suspend fun saveCardWithPublicKey(
        @Body associatedCardBody: AssociatedCardBody,
        @Query("public_key") publicKey: String,
        @Header("x-product-id") productId: String,
        @Header("x-flow-id") flowId: String,
        @Header("x-flow-type") flowType: String,
        @Header("x-scope") scope: String,
    ): Response<AssociatedCardDM>

    companion object
}
