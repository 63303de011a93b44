/*
 * Declares a Retrofit endpoint that revokes a checkout deduplication token through an
 * authenticated POST, sending a fixed production scope header, the site id and an optional caller
 * id.
 */
package com.mercadopago.android.px.internal.services

import com.quanerex.android.authentication.annotation.Authenticated
import com.mercadopago.android.px.internal.core.ApiCall
import com.mercadopago.android.px.internal.core.ApiCallTag
import com.mercadopago.android.px.internal.core.TracingEndpoint
import com.mercadopago.android.px.internal.core.TracingEndpointTag
import com.mercadopago.android.px.model.internal.duplicate_transaction.RevokeTokenBodyDM
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * revokeToken suspends, so it must be called from a coroutine; the Unit body carries nothing, so
 * callers read the Response status. Retrofit drops the X-Caller-Id header when callerId is null.
 */
interface DeduplicationService {

    /**
     * Revoke deduplication token
     */
    @Authenticated
    @TracingEndpointTag(TracingEndpoint.REVOKE_DUPLICATE_TOKEN)
    @ApiCallTag(ApiCall.REVOKE_DUPLICATE_TOKEN)
    @Headers("X-scope: production")
    @POST("checkout-deduplication/v1/token/revoke")
    suspend fun revokeToken(
        @Header("X-Site-Id") siteId: String,
        @Header("X-Caller-Id") callerId: String?,
        @Body body: RevokeTokenBodyDM
    ): Response<Unit>
}
