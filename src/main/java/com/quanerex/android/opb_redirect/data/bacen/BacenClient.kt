/*
 * Declares a Retrofit call that sends the authorization endpoint string as the body of a POST to
 * obb/pcm/redirect-target and may return null.
 */
package com.quanerex.android.opb_redirect.data.bacen

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.opb_redirect.domain.model.BacenResponseModel

import retrofit2.http.POST

internal interface BacenClient {
    @Authenticated
    @POST("obb/pcm/redirect-target")

    suspend fun fetchRedirectTarget(@retrofit2.http.Body uriAuthorizationEndpoint: String): BacenResponseModel?
}
