/*
 * Builds the NotificationQueryUseCase from four locator entries, in this constructor order: the
 * access use case, the post use case, the NotificationRepository interface and Analytics2. The
 * repository is requested by its interface type, while NotificationRepositoryImplProvider returns
 * the concrete class, so this lookup depends on how the locator maps NotificationRepository.
 */
package com.mercadopago.selling.notification.di

import com.mercadopago.selling.analytics.Analytics2
import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.notification.domain.repository.NotificationRepository
import com.mercadopago.selling.notification.domain.usecase.NotificationAccessUseCase
import com.mercadopago.selling.notification.domain.usecase.NotificationPostUseCase
import com.mercadopago.selling.notification.domain.usecase.NotificationQueryUseCase

private object NotificationQueryUseCaseProvider : () -> NotificationQueryUseCase {
    override operator fun invoke(): NotificationQueryUseCase = NotificationQueryUseCase(
        ServiceLocator.get(NotificationAccessUseCase::class.java),
        ServiceLocator.get(NotificationPostUseCase::class.java),
        ServiceLocator.get(NotificationRepository::class.java),
        ServiceLocator.get(Analytics2::class.java)
    )
}
