package com.mercadopago.selling.notification.domain.usecase

import com.mercadopago.selling.analytics.Analytics2
import com.mercadopago.selling.notification.domain.repository.NotificationRepository

/**
 * Built by the selling modules' factories and handed on; it keeps what it was built with.
 */
class NotificationQueryUseCase(
    val notificationAccessUseCase: NotificationAccessUseCase,
    val notificationPostUseCase: NotificationPostUseCase,
    val notificationRepository: NotificationRepository,
    val analyticsTracker: Analytics2
)
