package com.mercadopago.selling.notification

import com.mercadopago.selling.notification.domain.usecase.NotificationQueryUseCase
import com.mercadopago.selling.pluginframework.domain.model.plugin.Plugin

/**
 * Built by the selling modules' factories and handed on; it keeps what it was built with.
 */
class NotificationPluginAdapter(
    val notificationQueryUseCase: NotificationQueryUseCase
) : Plugin
