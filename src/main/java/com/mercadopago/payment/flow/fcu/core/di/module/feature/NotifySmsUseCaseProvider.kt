/*
 * Creates a NotifySmsUseCase around the container's NotificationRepository.
 * NotificationUseCaseProvider requests this type as its smsUseCase argument.
 */
package com.mercadopago.payment.flow.fcu.core.di.module.feature

import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.payment.flow.fcu.domain.repositories.NotificationRepository
import com.mercadopago.payment.flow.fcu.domain.usecases.notification.NotifySmsUseCase

/**
 * Provides an instance of [NotifySmsUseCase].
 */
internal object NotifySmsUseCaseProvider : (DiScope) -> NotifySmsUseCase {
    override fun invoke(params: DiScope): NotifySmsUseCase {
        // The push, voucher and WhatsApp providers repeat this lookup, so all channels share one
        // binding.
        return NotifySmsUseCase(
            repository = DiContainer.diManager
                .get(NotificationRepository::class.java, null)
        )
    }
}
