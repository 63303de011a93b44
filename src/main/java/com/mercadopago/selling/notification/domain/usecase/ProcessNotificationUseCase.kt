package com.mercadopago.selling.notification.domain.usecase

import com.mercadopago.selling.analytics.Analytics2
import com.mercadopago.selling.data.plugin.putnotification.PutNotificationPlugin
import com.mercadopago.selling.notification.domain.repository.NotificationRepositoryPort

/**
 * Built by the selling modules' factories and handed on; it keeps what it was built with.
 */
class ProcessNotificationUseCase(
    val putNotificationPlugin: PutNotificationPlugin,
    val repositoryPort: NotificationRepositoryPort,
    val trackingRepositoryPort: Analytics2
)
