/*
 * Gives the resolver a factory for PutNotificationUseCase that wires in the notification
 * repository from CommonsRepositoryModule.
 */
package com.mercadopago.android.isp.point.softpos.di.module

import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.android.isp.point.softpos.di.module.data.CommonsRepositoryModule
import com.mercadopago.payment.flow.fcu.domain.usecases.notification.PutNotificationUseCase

internal object PutNotificationUseCaseDefinition : (DependencyResolver) -> PutNotificationUseCase {
    /**
     * Each call builds a new PutNotificationUseCase, with that repository as its only named
     * argument.
     */
    override fun invoke(it: DependencyResolver): PutNotificationUseCase {
        return PutNotificationUseCase(
            notificationRepository = CommonsRepositoryModule.notificationRepository()
        )
    }
}
