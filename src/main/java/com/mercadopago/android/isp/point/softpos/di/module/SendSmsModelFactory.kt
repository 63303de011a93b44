/*
 * Assembles a NotificationSmsModel from the notification use case of UseCaseModule and the session
 * repository of CommonsRepositoryModule, the latter used as a SessionInfoSource.
 */
package com.mercadopago.android.isp.point.softpos.di.module

import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.android.isp.point.softpos.di.module.data.CommonsRepositoryModule
import com.mercadopago.payment.flow.fcu.core.model.NotificationSmsModel
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionInfoSource
import com.mercadopago.payment.flow.fcu.domain.usecases.notification.NotificationUseCase

internal object SendSmsModelFactory: (DependencyResolver) -> NotificationSmsModel {

    override fun invoke(dependencyResolver: DependencyResolver): NotificationSmsModel {
        // Arguments follow constructor order with the use case first, and either provider
        // returning another type, or null, fails at its cast.
        return NotificationSmsModel(
            UseCaseModule.notificationUseCase.get() as NotificationUseCase,
            CommonsRepositoryModule.sessionRepository.get() as SessionInfoSource
        )
    }
}
