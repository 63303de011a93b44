package com.quanerex.android.user_blocker.data.services

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.user_blocker.dtos.bodies.ShieldBody
import com.quanerex.android.user_blocker.dtos.responses.RedirectResponse
import com.quanerex.android.user_blocker.dtos.responses.ShieldResponse
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.PUT
import retrofit2.http.Query

interface UserBlockerService {
    /**
     * Returns a HTTP response about user redirect information.
     *
     * @return RedirectResponse information about contextual redirect
     */
    @Authenticated
    @GET("v2/users/me/required_actions/redirect")
    @Headers(
        "CONNECT_TIMEOUT:3000",
        "READ_TIMEOUT:3000",
        "WRITE_TIMEOUT:3000"
    )
    /**
     * Retrofit skips null header values, so a null contextId sends no X-Context-Id. This variant
     * sends 3000 in its timeout headers, and getRedirectCall sends 10000.
     */
    suspend fun getRedirect(
        @Header("X-Context-Id") contextId: String?
    ): RedirectResponse


    /**
     * Sends the shield body to the server for the given flow.
     */
    @Authenticated
    @PUT("v2/users/me/required_actions/shield")
    fun postShield(
        @Query("flow_id") flowId: String?,
        @Body shieldBody: ShieldBody,
        @Header("X-Context-Id") contextId: String?
    ): Call<ResponseBody>

    /**
     * The result is wrapped in Response, so a non-2xx status does not throw, and the caller must
     * check it. A null flowId drops the query parameter.
     */
    @Authenticated
    @GET("v2/users/me/required_actions/shield")
    suspend fun getShield(
        @Query("flow_id") flowId: String?,
        @Header("X-Context-Id") contextId: String?
    ): Response<ShieldResponse>

    /**
     * Returns a HTTP GET CALL RESPONSE about user redirect information.
     *
     * @return RedirectResponse information about contextual redirect
     */
    @Authenticated
    @GET("v2/users/me/required_actions/redirect")
    @Headers(
        "CONNECT_TIMEOUT:10000",
        "READ_TIMEOUT:10000",
        "WRITE_TIMEOUT:10000"
    )
    /**
     * Sends no context header. The returned Call does nothing until the caller executes or
     * enqueues it.
     */
    fun getRedirectCall(): Call<RedirectResponse>

}
