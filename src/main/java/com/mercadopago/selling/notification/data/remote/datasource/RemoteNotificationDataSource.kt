/*
 * Sends notification create and update requests to the remote notification API, running each
 * request inside the network data source's call block so that both methods return a NetworkModel.
 * Creating a notification picks between a merchant endpoint and a general one, while an update
 * targets a payment by its id.
 */
package com.mercadopago.selling.notification.data.remote.datasource

import com.mercadopago.selling.network.data.datasource.NetworkDataSource
import com.mercadopago.selling.network.data.model.NetworkModel
import com.mercadopago.selling.notification.data.remote.api.NotificationApi
import com.mercadopago.selling.notification.data.remote.dto.PutNotificationDto
import com.mercadopago.selling.notification.data.remote.dto.request.PostNotificationDto

class RemoteNotificationDataSource(
    private val notificationApi: NotificationApi,
    private val networkDataSource: NetworkDataSource
) {

    suspend fun postNotification(request: PostNotificationDto): NetworkModel {
        // The endpoint choice and both calls run inside a single call.
        return networkDataSource.call {
            // Uses the merchant endpoint when an e-mail is present, otherwise the plain one
            val response = request.email?.let {
                notificationApi.postNotificationForMerchant(it, request)
            }
            // The plain endpoint runs whenever response is null, which covers both a null email
            // and a null result from the merchant call.
            response ?: notificationApi.postNotification(request)
        }
    }

    suspend fun putNotification(paymentId: Long, request: PutNotificationDto): NetworkModel =
        networkDataSource.call {
            // The API takes the payment id as a string, so 123L is sent as "123".
            notificationApi.putNotification(
                paymentId = paymentId.toString(),
                putNotificationDto = request
            )
        }
}
