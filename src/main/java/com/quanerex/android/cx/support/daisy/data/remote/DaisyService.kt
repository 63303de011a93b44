package com.quanerex.android.cx.support.daisy.data.remote

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.cx.support.daisy.core.dto.DaisyResponse
import com.quanerex.android.cx.support.daisy.core.dto.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Retrofit service of the Daisy API.
 */
interface DaisyService {

    /**
     * Sends a problem report to the Daisy service.
     * @param data the report to send.
     * @return [Response] holding a nullable [DaisyResponse].
     */
    @POST("problems")
    @Authenticated
    suspend fun postProblem(@Body data: RequestBody): Response<DaisyResponse>
}
