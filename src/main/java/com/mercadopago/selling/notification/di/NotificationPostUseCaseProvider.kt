/*
 * Builds a NotificationPostUseCase on the locator's PostNotificationPluginGateway.
 * NotificationQueryUseCaseProvider requests this use case as its second constructor argument.
 */
package com.mercadopago.selling.notification.di

import com.mercadopago.selling.data.plugin.postnotification.PostNotificationPluginGateway
import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.notification.domain.usecase.NotificationPostUseCase

private object NotificationPostUseCaseProvider : () -> NotificationPostUseCase {
    override operator fun invoke(): NotificationPostUseCase = NotificationPostUseCase(
        ServiceLocator.get(PostNotificationPluginGateway::class.java)
    )
}
