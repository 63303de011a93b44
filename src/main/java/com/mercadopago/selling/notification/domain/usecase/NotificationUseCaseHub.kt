package com.mercadopago.selling.notification.domain.usecase

import com.mercadopago.selling.analytics.Analytics2
import com.mercadopago.selling.notification.domain.repository.NotificationRepositoryPort

/**
 * Built by the selling modules' factories and handed on; it keeps what it was built with.
 */
class NotificationUseCaseHub(
    val postNotificationUseCase: PostNotificationUseCase,
    val sendNotificationUseCase: SendNotificationUseCase,
    val repositoryPort: NotificationRepositoryPort,
    val analyticsTracker: Analytics2
)
