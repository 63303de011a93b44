/*
 * Exposes its NotificationRepository as the public read-only property notificationRepository and
 * declares nothing else.
 */
package com.mercadopago.payment.flow.fcu.domain.usecases.notification

import com.mercadopago.payment.flow.fcu.domain.repositories.NotificationRepository

class PostNotificationUseCase (
    val notificationRepository: NotificationRepository
)
