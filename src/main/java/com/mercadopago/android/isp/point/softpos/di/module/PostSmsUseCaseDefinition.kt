/*
 * Gives the resolver a factory for PostSmsUseCase that wires in the notification repository from
 * CommonsRepositoryModule.
 */
package com.mercadopago.android.isp.point.softpos.di.module

import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.android.isp.point.softpos.di.module.data.CommonsRepositoryModule
import com.mercadopago.payment.flow.fcu.domain.usecases.notification.PostSmsUseCase

internal object PostSmsUseCaseDefinition : (DependencyResolver) -> PostSmsUseCase {
    /**
     * Each call builds a new PostSmsUseCase, with that repository as its only argument.
     */
    override fun invoke(it: DependencyResolver): PostSmsUseCase {
        return PostSmsUseCase(
            notificationRepository = CommonsRepositoryModule.notificationRepository()
        )
    }
}
