/*
 * Declares the authenticated pre-init POST, which sends a PreInitRequest body. Unlike the other
 * services shown, it sets no explicit content-type header, and its path has no leading slash, so
 * it resolves against the base URL's path.
 */
package com.mercadopago.android.isp.point.commons.data.service.remote

import com.quanerex.android.authentication.annotation.Authenticated
import com.mercadopago.android.isp.point.commons.data.model.preinit.PreInitRequest
import com.mercadopago.android.isp.point.commons.data.model.preinit.PreInitResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface PreInitService {

    @Authenticated
    @POST("point/wrapper/mpos/pre-init")
    suspend fun postPreInit(
        @Body request: PreInitRequest
    ): Response<PreInitResponse>?
}
