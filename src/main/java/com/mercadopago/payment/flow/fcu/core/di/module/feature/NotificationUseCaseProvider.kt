/*
 * Composes the top-level NotificationUseCase from one holder and four per-channel use cases for
 * SMS, voucher, push and WhatsApp, each fetched from the shared container by class. Each of those
 * five types has a matching provider in this package that takes a NotificationRepository, so that
 * repository type must also be resolvable.
 */
package com.mercadopago.payment.flow.fcu.core.di.module.feature

import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.payment.flow.fcu.domain.usecases.notification.NotificationUseCase
import com.mercadopago.payment.flow.fcu.domain.usecases.notification.NotificationUseCaseHolder
import com.mercadopago.payment.flow.fcu.domain.usecases.notification.NotifyPushUseCase
import com.mercadopago.payment.flow.fcu.domain.usecases.notification.NotifySmsUseCase
import com.mercadopago.payment.flow.fcu.domain.usecases.notification.NotifyVoucherUseCase
import com.mercadopago.payment.flow.fcu.domain.usecases.notification.NotifyWhatsAppUseCase

/**
 * Provides an instance of [NotificationUseCase].
 */
internal object NotificationUseCaseProvider : (DiScope) -> NotificationUseCase {
    override fun invoke(params: DiScope): NotificationUseCase {
        // The manager is read once, so the five lookups below share one reference.
        val diManager = DiContainer.diManager
        return NotificationUseCase(
            useCaseHolder = diManager.get(NotificationUseCaseHolder::class.java, null),
            smsUseCase = diManager.get(NotifySmsUseCase::class.java, null),
            voucherUseCase = diManager.get(NotifyVoucherUseCase::class.java, null),
            pushUseCase = diManager.get(NotifyPushUseCase::class.java, null),
            whatsAppUseCase = diManager.get(NotifyWhatsAppUseCase::class.java, null)
        )
    }
}
