/*
 * Fetches the flow configuration as an unparsed ResponseBody, so the caller decodes and closes it;
 * the path has no leading slash and resolves relative to the base URL's path.
 */
package com.mercadopago.payment.flow.fcu.core.services

import com.quanerex.android.authentication.annotation.Authenticated
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Headers

interface FlowConfigService {

    @Authenticated
    @GET("point/flow/configs/flow")
    @Headers("Content-Type: application/json; charset=UTF-8")
    suspend fun getFlowConfig(): Response<ResponseBody>

}
