/*
 * Declares Retrofit calls that add a tip item to a checkout preference and remove it by merchant
 * order id. Both return the updated CheckoutData inside a raw Response.
 */
package com.quanerex.android.instore.framework.datasource.api

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.instore.dtos.checkout.CheckoutData
import com.quanerex.android.instore.framework.model.tips.NewTipRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.DELETE
import retrofit2.http.POST

interface TipPreferenceApi {

    /**
     * Both calls send the in-store session header. Only the delete call puts an identifier,
     * merchantOrderId, into the URL path.
     */
    @Authenticated
    @POST("instore/tip/preference/item")
    suspend fun createTipPreferenceItem(
        @Header("X-InStore-Session-Id") inStoreSessionId: String,
        @Body request: NewTipRequest
    ): Response<CheckoutData>?

    @Authenticated
    @DELETE("instore/tip/preference/item/{merchantOrderId}")
    suspend fun deleteTipPreferenceItem(
        @Header("X-InStore-Session-Id") inStoreSessionId: String,
        @Path("merchantOrderId") merchantOrderId: Long
    ): Response<CheckoutData>?
}
