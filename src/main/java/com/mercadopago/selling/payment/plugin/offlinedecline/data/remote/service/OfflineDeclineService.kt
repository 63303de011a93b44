/*
 * Declares the Retrofit endpoint that posts an OfflineDeclineFormDto as a JSON body to the
 * offline-declines path, from a coroutine.
 */
package com.mercadopago.selling.payment.plugin.offlinedecline.data.remote.service

import com.quanerex.android.authentication.annotation.Authenticated
import com.mercadopago.selling.payment.plugin.offlinedecline.data.remote.dto.request.OfflineDeclineFormDto
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST

interface OfflineDeclineService {

    /**
     * Retrofit leaves out either header when its value is null. The Unit body means callers can
     * only read the status and headers of the response.
     */
    @Authenticated
    @Headers("Content-Type: application/json; charset=UTF-8")
    @POST("/point/v2/offline-declines")
    suspend fun createOfflineDecline(
        @Body offlineDeclineFormDto: OfflineDeclineFormDto,
        @Header(value = "X-Point-Of-Interaction-Type") poiType: String?,
        @Header(value = "X-Serial-Number") serialNumber: String?
    ): Response<Unit>?
}
