/*
 * Builds a NotificationAccessUseCase on the locator's PostNotificationPluginGateway.
 * NotificationPostUseCaseProvider requests the same gateway type, so both use cases rest on it.
 */
package com.mercadopago.selling.notification.di

import com.mercadopago.selling.data.plugin.postnotification.PostNotificationPluginGateway
import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.notification.domain.usecase.NotificationAccessUseCase

private object NotificationAccessUseCaseProvider : () -> NotificationAccessUseCase {
    override operator fun invoke(): NotificationAccessUseCase = NotificationAccessUseCase(
        ServiceLocator.get(PostNotificationPluginGateway::class.java)
    )
}
