package com.mercadopago.selling.notification

import com.mercadopago.selling.notification.domain.usecase.NotificationSyncUseCase
import com.mercadopago.selling.pluginframework.domain.model.plugin.Plugin

/**
 * Built by the selling modules' factories and handed on; it keeps what it was built with.
 */
class NotificationPlugin(
    val processNotificationUseCase: NotificationSyncUseCase,
    val putNotificationHandler: NotificationPutter
) : Plugin
