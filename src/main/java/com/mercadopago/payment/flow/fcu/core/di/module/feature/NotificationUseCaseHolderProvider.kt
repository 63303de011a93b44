/*
 * Wraps the container's NotificationRepository in a NotificationUseCaseHolder.
 * NotificationUseCaseProvider later asks the same container for this holder type as its
 * useCaseHolder argument.
 */
package com.mercadopago.payment.flow.fcu.core.di.module.feature

import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.payment.flow.fcu.domain.repositories.NotificationRepository
import com.mercadopago.payment.flow.fcu.domain.usecases.notification.NotificationUseCaseHolder

/**
 * Provides an instance of [NotificationUseCaseHolder].
 */
internal object NotificationUseCaseHolderProvider : (DiScope) -> NotificationUseCaseHolder {
    override fun invoke(params: DiScope): NotificationUseCaseHolder {
        // The repository is requested by its abstract type, so the holder receives whatever the
        // container has bound to NotificationRepository.
        return NotificationUseCaseHolder(
            repository = DiContainer.diManager
                .get(NotificationRepository::class.java, null)
        )
    }
}
