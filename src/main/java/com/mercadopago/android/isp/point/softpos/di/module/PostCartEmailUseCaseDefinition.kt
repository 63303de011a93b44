/*
 * Gives the resolver a factory for PostCartEmailUseCase that wires in the notification repository
 * from CommonsRepositoryModule.
 */
package com.mercadopago.android.isp.point.softpos.di.module

import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.android.isp.point.softpos.di.module.data.CommonsRepositoryModule
import com.mercadopago.payment.flow.fcu.domain.usecases.notification.PostCartEmailUseCase

internal object PostCartEmailUseCaseDefinition : (DependencyResolver) -> PostCartEmailUseCase {
    /**
     * Each call builds a new PostCartEmailUseCase, and that repository is its only argument.
     */
    override fun invoke(it: DependencyResolver): PostCartEmailUseCase {
        return PostCartEmailUseCase(
            notificationRepository = CommonsRepositoryModule.notificationRepository()
        )
    }
}
