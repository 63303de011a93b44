package com.mercadopago.selling.notification.domain.usecase

import com.mercadopago.selling.data.plugin.postnotification.PostNotificationPlugin

/**
 * Built by the selling modules' factories and handed on; it keeps what it was built with.
 */
class SendNotificationUseCase(
    val postNotificationPlugin: PostNotificationPlugin
)
