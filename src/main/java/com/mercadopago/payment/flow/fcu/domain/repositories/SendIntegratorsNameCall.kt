/*
 * Holds one FCMBody and, on invoke, sends it to the repository's FCM service registerDevice call,
 * returning the Retrofit response untouched.
 */
package com.mercadopago.payment.flow.fcu.domain.repositories

import com.mercadopago.payment.flow.fcu.core.vo.fcm.FCMBody
import com.mercadopago.payment.flow.fcu.core.vo.fcm.FCMResponse
import retrofit2.Response

/**
 * The request body is fixed when the object is built, so sending a different body needs a new
 * instance.
 */
internal class SendIntegratorsNameCall(private val repository: IntegratorsRepositoryImpl, private val fcmRequest: FCMBody) {
    suspend fun invoke(): Response<FCMResponse> {
        return repository.fcmService.registerDevice(fcmRequest);
    }
}
