/*
 * Sends a payment notification through the repository's notification service, and uses the
 * merchant-specific endpoint when a merchant email is supplied.
 */
package com.mercadopago.payment.flow.fcu.domain.repositories

import com.mercadopago.payment.flow.fcu.core.vo.payments.Notification
import retrofit2.Response

internal class NotificationRepositoryImplPostNotification2(private val repository: NotificationRepositoryImpl, private val merchantEmail: String?, private val postPaymentForm: Notification) {

    suspend operator fun invoke(): Response<Notification> {
        // Only null selects the generic call, and the form is passed unchanged on either path.
        return if (merchantEmail != null) {
            repository.notificationService.createMerchantNotification(merchantEmail, postPaymentForm)
        } else {
            repository.notificationService.createNotification(postPaymentForm)
        }
    }
}
