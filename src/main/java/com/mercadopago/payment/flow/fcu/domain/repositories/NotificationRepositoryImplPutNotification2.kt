/*
 * Updates the notification tied to a payment id through the repository's notification service and
 * hands back the raw Retrofit response.
 */
package com.mercadopago.payment.flow.fcu.domain.repositories

import com.mercadopago.payment.flow.fcu.core.vo.payments.Notification
import retrofit2.Response

internal class NotificationRepositoryImplPutNotification2(private val repository: NotificationRepositoryImpl, private val paymentId: String, private val notification: Notification) {
    suspend operator fun invoke(): Response<Notification> {
        return repository.notificationService.updateNotification(paymentId, notification)
    }
}
