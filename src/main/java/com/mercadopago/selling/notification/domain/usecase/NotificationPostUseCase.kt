package com.mercadopago.selling.notification.domain.usecase

import com.mercadopago.selling.data.plugin.postnotification.PostNotificationPluginGateway

/**
 * Built by the selling modules' factories and handed on; it keeps what it was built with.
 */
class NotificationPostUseCase(
    val postNotificationPluginGateway: PostNotificationPluginGateway
)
