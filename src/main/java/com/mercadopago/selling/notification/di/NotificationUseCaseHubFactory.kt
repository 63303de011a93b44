/*
 * Gathers four collaborators from ServiceLocator into one NotificationUseCaseHub, which
 * NotificationDeliveryPluginFactory then passes to the delivery plugin. The post and send use
 * cases handed in here are each built by their own factory on the same PostNotificationPlugin
 * type. Every dependency is resolved inside invoke, so nothing is looked up until the hub is
 * requested.
 */
package com.mercadopago.selling.notification.di

import com.mercadopago.selling.analytics.Analytics2
import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.notification.domain.repository.NotificationRepositoryPort
import com.mercadopago.selling.notification.domain.usecase.NotificationUseCaseHub
import com.mercadopago.selling.notification.domain.usecase.PostNotificationUseCase
import com.mercadopago.selling.notification.domain.usecase.SendNotificationUseCase

// Provides the `NotificationUseCaseHub`, assembled from the post and send use cases, the
// notification repository port and the analytics tracker.
internal object NotificationUseCaseHubFactory : () -> NotificationUseCaseHub {

    override operator fun invoke(): NotificationUseCaseHub = NotificationUseCaseHub(
        postNotificationUseCase = ServiceLocator.resolve(PostNotificationUseCase::class.java),
        sendNotificationUseCase = ServiceLocator.resolve(SendNotificationUseCase::class.java),
        repositoryPort = ServiceLocator.resolve(NotificationRepositoryPort::class.java),
        analyticsTracker = ServiceLocator.resolve(Analytics2::class.java),
    )
}
