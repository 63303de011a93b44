/*
 * Registers the device for push messaging by posting an FCMBody, serialized by the configured
 * converter, to the integrations devices endpoint, and returns the raw Response for the caller to
 * check.
 */
package com.mercadopago.payment.flow.fcu.core.services

import com.quanerex.android.authentication.annotation.Authenticated
import com.mercadopago.payment.flow.fcu.core.vo.fcm.FCMBody
import com.mercadopago.payment.flow.fcu.core.vo.fcm.FCMResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface FcmService {

    @Authenticated
    @POST("/point/services/integrations/v1/devices")
    @Headers("Content-Type: application/json; charset=UTF-8")
    suspend fun registerDevice(@Body fcmRequest: FCMBody): Response<FCMResponse>

}
