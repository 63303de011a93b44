package com.mercadopago.selling.notification.domain.usecase

import com.mercadopago.selling.analytics.Analytics2
import com.mercadopago.selling.data.plugin.putnotification.PutNotificationPlugin
import com.mercadopago.selling.notification.domain.repository.NotificationRepository

/**
 * Built by the selling modules' factories and handed on; it keeps what it was built with.
 */
class NotificationSyncUseCase(
    val putNotificationPlugin: PutNotificationPlugin,
    val notificationRepository: NotificationRepository,
    val analyticsTracker: Analytics2
)
