/*
 * Declares a Retrofit GET, marked Authenticated, that fetches a Checkout; the id parameter fills
 * the siteId path segment, product fills its own segment, from is a query parameter, and the
 * result is nullable.
 */
package com.quanerex.android.cardsengagement.flows.checkout.core.service

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.cardsengagement.flows.checkout.core.model.Checkout
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface CheckoutService  {

    @Authenticated
    @GET("cards/wrapper/{product}/{siteId}/request/physical/challenge/payment")
    suspend fun fetchCheckout(@Path("product") product: String,
                                   @Path("siteId") id: String,
                                   @Query("from") from: String): Checkout?

}
