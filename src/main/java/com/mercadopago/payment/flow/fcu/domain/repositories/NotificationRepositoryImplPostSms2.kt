/*
 * Sends an SMS notification in the given language through the repository's notification service as
 * one suspendable call.
 */
package com.mercadopago.payment.flow.fcu.domain.repositories

import com.mercadopago.payment.flow.fcu.core.vo.sms.SmsNotification
import com.mercadopago.payment.flow.fcu.core.vo.sms.SmsNotificationResponse
import retrofit2.Response

internal class NotificationRepositoryImplPostSms2(private val repository: NotificationRepositoryImpl, private val lang: String, private val notification: SmsNotification) {
    /**
     * Non-success HTTP statuses come back inside the Response, while network failures propagate as
     * exceptions.
     */
    suspend operator fun invoke(): Response<SmsNotificationResponse> {
        return repository.notificationService.sendSmsNotification(lang, notification)
    }
}
