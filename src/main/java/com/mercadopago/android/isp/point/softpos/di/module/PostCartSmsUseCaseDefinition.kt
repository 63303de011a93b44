/*
 * Gives the resolver a factory for PostCartSmsUseCase that wires in the notification repository
 * from CommonsRepositoryModule.
 */
package com.mercadopago.android.isp.point.softpos.di.module

import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.android.isp.point.softpos.di.module.data.CommonsRepositoryModule
import com.mercadopago.payment.flow.fcu.domain.usecases.notification.PostCartSmsUseCase

internal object PostCartSmsUseCaseDefinition : (DependencyResolver) -> PostCartSmsUseCase {
    /**
     * Each call builds a new PostCartSmsUseCase, and that repository is its only argument.
     */
    override fun invoke(it: DependencyResolver): PostCartSmsUseCase {
        return PostCartSmsUseCase(
            notificationRepository = CommonsRepositoryModule.notificationRepository()
        )
    }
}
