/*
 * Gives the resolver a factory for PostNotificationUseCase that wires in the notification
 * repository from CommonsRepositoryModule.
 */
package com.mercadopago.android.isp.point.softpos.di.module

import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.android.isp.point.softpos.di.module.data.CommonsRepositoryModule
import com.mercadopago.payment.flow.fcu.domain.usecases.notification.PostNotificationUseCase

internal object PostNotificationUseCaseDefinition : (DependencyResolver) -> PostNotificationUseCase {
    /**
     * Each call builds a new PostNotificationUseCase, with that repository as its only named
     * argument.
     */
    override fun invoke(it: DependencyResolver): PostNotificationUseCase {
        return PostNotificationUseCase(
            notificationRepository = CommonsRepositoryModule.notificationRepository()
        )
    }
}
