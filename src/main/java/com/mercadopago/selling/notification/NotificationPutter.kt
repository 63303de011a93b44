package com.mercadopago.selling.notification

import com.mercadopago.selling.data.plugin.putnotification.PutNotificationPluginGateway

/**
 * Built by the selling modules' factories and handed on; it keeps what it was built with.
 */
class NotificationPutter(
    val putNotificationPluginGateway: PutNotificationPluginGateway
)
