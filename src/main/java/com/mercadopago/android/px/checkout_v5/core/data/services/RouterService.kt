/*
 * Declares the Retrofit POST endpoint that sends a RouterBodyDM and hands back a RouterDM wrapped
 * in NetworkResult; being internal, it is visible only inside this module.
 */
package com.mercadopago.android.px.checkout_v5.core.data.services

import com.quanerex.android.authentication.annotation.Authenticated
import com.mercadopago.android.px.checkout_v5.core.data.model.RouterBodyDM
import com.mercadopago.android.px.checkout_v5.core.data.model.RouterDM
import com.mercadopago.android.px.core.data.network.NetworkResult
import com.mercadopago.android.px.internal.core.ApiCall
import com.mercadopago.android.px.internal.core.ApiCallTag
import retrofit2.http.Body
import retrofit2.http.POST

internal interface RouterService {

    /**
     * Unlike the card holder call, the result comes typed and wrapped, so callers unwrap
     * NetworkResult rather than read RouterDM directly.
     */
    @Authenticated
    @ApiCallTag(ApiCall.ROUTER_CHECKOUT)
    @POST("production/px_mobile/v1/router/checkout")
    suspend fun postRouter(
        @Body body: RouterBodyDM
    ): NetworkResult<RouterDM>

}
