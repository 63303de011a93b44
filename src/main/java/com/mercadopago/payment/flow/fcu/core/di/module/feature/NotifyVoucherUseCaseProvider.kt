/*
 * Creates a NotifyVoucherUseCase around the container's NotificationRepository.
 * NotificationUseCaseProvider requests this type as its voucherUseCase argument.
 */
package com.mercadopago.payment.flow.fcu.core.di.module.feature

import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.payment.flow.fcu.domain.repositories.NotificationRepository
import com.mercadopago.payment.flow.fcu.domain.usecases.notification.NotifyVoucherUseCase

/**
 * Provides an instance of [NotifyVoucherUseCase].
 */
internal object NotifyVoucherUseCaseProvider : (DiScope) -> NotifyVoucherUseCase {
    override fun invoke(params: DiScope): NotifyVoucherUseCase {
        // The push, SMS and WhatsApp providers repeat this lookup, so every channel gets the same
        // repository binding.
        return NotifyVoucherUseCase(
            repository = DiContainer.diManager
                .get(NotificationRepository::class.java, null)
        )
    }
}
