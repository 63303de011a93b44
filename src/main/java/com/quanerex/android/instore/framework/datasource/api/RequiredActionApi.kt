/*
 * Declares a Retrofit PUT that sends the user's input for a required action, along with the
 * in-store session header and the access token.
 */
package com.quanerex.android.instore.framework.datasource.api

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.instore.dtos.InputDataRequiredRequest
import com.quanerex.android.instore.dtos.InputDataRequiredResponse
import com.quanerex.android.restclient.model.RestClientResult
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Query
import retrofit2.http.PUT

interface RequiredActionApi {

    /**
     * The return type is nullable, so callers must handle a null result as well as the
     * RestClientResult itself.
     */
    @Authenticated
    @PUT("instore/me/required_action")
    suspend fun postRequiredAction(
        @Header("X-InStore-Session-Id") inStoreSessionId: String,
        @Query("access_token") accessToken: String,
        @Body inputDataRequiredRequest: InputDataRequiredRequest
    ): RestClientResult<InputDataRequiredResponse>?
}
