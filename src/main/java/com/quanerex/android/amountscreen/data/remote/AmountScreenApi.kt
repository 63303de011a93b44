/*
 * Declares two authenticated Retrofit POST endpoints that send an amount screen configuration for
 * a flow and return the screen model. The v1 and v2 calls differ only in path and call identifier.
 */
package com.quanerex.android.amountscreen.data.remote

import com.quanerex.android.amountscreen.model.AmountScreenConfig
import com.quanerex.android.amountscreen.model.AmountScreenModel
import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.ccapcommons.annotation.ApiCallIdentifier
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST

interface AmountScreenApi {

    /**
     * The flow id goes in the x-flow header and the config in the body. The raw Response comes
     * back, so HTTP error statuses arrive as responses rather than exceptions.
     */
    @Authenticated
    @Headers("x-scope: production")
    @ApiCallIdentifier("amount_screen_api")
    @POST("/ccap/amount-screen/v1/screen")
    suspend fun postScreenV1(
        @Header("x-flow") flow: String,
        @Body screenConfig: AmountScreenConfig,
    ): Response<AmountScreenModel>

    @Authenticated
    @Headers("x-scope: production")
    @ApiCallIdentifier("amount_screen_api_v2")
    @POST("/ccap/amount-screen/v2/screen")
    suspend fun postScreenV2(
        @Header("x-flow") flow: String,
        @Body screenConfig: AmountScreenConfig,
    ): Response<AmountScreenModel>
}
