/*
 * Builds a VoucherModel from the NotificationUseCase and SessionRepository held in the shared
 * container. SendSmsPresenterProvider asks the container for this model.
 */
package com.mercadopago.payment.flow.fcu.core.di.module.feature

import com.mercadopago.payment.flow.fcu.core.model.VoucherModel
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.payment.flow.fcu.domain.usecases.notification.NotificationUseCase
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionRepository

/**
 * Provider para crear una instancia de [VoucherModel].
 */
internal object VoucherModelProvider : (DiScope) -> VoucherModel {
    override fun invoke(params: DiScope): VoucherModel {
        val diManager = DiContainer.diManager
        // When backed by NotificationUseCaseProvider, this one lookup builds the holder plus all
        // four channel use cases.
        return VoucherModel(
            notificationUseCase = diManager.get(NotificationUseCase::class.java, null),
            sessionRepository = diManager.get(SessionRepository::class.java, null)
        )
    }
}
