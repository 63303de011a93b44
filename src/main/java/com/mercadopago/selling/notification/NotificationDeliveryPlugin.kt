package com.mercadopago.selling.notification

import com.mercadopago.selling.notification.domain.usecase.NotificationUseCaseHub
import com.mercadopago.selling.pluginframework.domain.model.plugin.Plugin

/**
 * Built by the selling modules' factories and handed on; it keeps what it was built with.
 */
class NotificationDeliveryPlugin(
    val useCase: NotificationUseCaseHub
) : Plugin
