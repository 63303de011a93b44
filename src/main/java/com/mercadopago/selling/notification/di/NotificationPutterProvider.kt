/*
 * Builds a NotificationPutter on the locator's PutNotificationPluginGateway.
 * NotificationPluginProvider requests a NotificationPutter as the plugin's second argument.
 */
package com.mercadopago.selling.notification.di

import com.mercadopago.selling.data.plugin.putnotification.PutNotificationPluginGateway
import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.notification.NotificationPutter

private object NotificationPutterProvider : () -> NotificationPutter {
    override operator fun invoke(): NotificationPutter = NotificationPutter(
        ServiceLocator.get(PutNotificationPluginGateway::class.java)
    )
}
