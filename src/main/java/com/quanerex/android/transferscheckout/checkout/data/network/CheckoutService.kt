/*
 * Retrofit declaration of the two authenticated checkout POSTs, whose paths resolve against the
 * base URL chosen in CheckoutApi.createApi.
 */
package com.quanerex.android.transferscheckout.checkout.data.network

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.transferscheckout.checkout.data.model.CheckoutBody
import com.quanerex.android.transferscheckout.checkout.data.model.CheckoutBodySetupIntent
import com.quanerex.android.transferscheckout.checkout.data.model.CheckoutResponse
import com.quanerex.android.transferscheckout.commons.network.ApiResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

internal interface CheckoutService {

    @Authenticated
    @POST("checkout")
    suspend fun postCheckout(@Body body: CheckoutBody): Response<ApiResponse<CheckoutResponse>>

    /**
     * Setup-intent variant: posts a CheckoutBodySetupIntent to checkout_data but returns the same
     * response type as postCheckout.
     */
    @Authenticated
    @POST("checkout_data")
    suspend fun postCheckoutData(@Body body: CheckoutBodySetupIntent): Response<ApiResponse<CheckoutResponse>>
}
