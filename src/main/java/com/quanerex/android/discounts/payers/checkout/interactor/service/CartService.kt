/*
 * Declares a Retrofit endpoint that loads the checkout cart as a PreferenceResponse, built from
 * caller-supplied flow query parameters plus an optional tip.
 */
package com.quanerex.android.discounts.payers.checkout.interactor.service

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.discounts.payers.checkout.models.PreferenceResponse
import com.quanerex.android.discounts.payers.commons.model.Response
import kotlin.jvm.JvmSuppressWildcards
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Keeps wildcard-free Java generic signatures for the reflected Map parameter.
 */
@JvmSuppressWildcards
interface CartService {

    /**
     * Each flowInfo entry becomes a query parameter, and a null tip leaves out the "tip"
     * parameter.
     */
    @Authenticated
    @GET("checkout/cart")
    suspend fun getCart(
        @QueryMap flowInfo: Map<String, Any?>,
        @Query("tip") tip: String?
    ): Response<Throwable?, PreferenceResponse>
}
