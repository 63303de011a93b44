/*
 * Declares the Retrofit endpoint for the checkout initializer, which CheckoutInitializerService
 * calls with a prebuilt JSON body.
 */
package com.quanerex.android.transferscheckout.checkout.data.network

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.transferscheckout.commons.network.ApiResponse
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

internal interface CheckoutInitializerApi {

    /**
     * The path is relative, so it resolves against the base URL given to RestClient.createBuilder.
     */
    @Authenticated
    @POST("checkout-initializer")
    suspend fun postCheckoutInitializer(@Body body: RequestBody): Response<ApiResponse<Unit>>
}
