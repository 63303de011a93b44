package com.mercadopago.payment.flow.fcu.domain.usecases.notification

import com.mercadopago.payment.flow.fcu.domain.repositories.NotificationRepository

/**
 * A private property, so the repository stays hidden from callers.
 */
class PostNotificationUseCase (
    private val notificationRepository: NotificationRepository
)
