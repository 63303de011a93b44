/*
 * Provides the NotificationRepository binding as a NotificationRepositoryImpl wired to
 * NetworkModule's network helper and notification service.
 */
package com.mercadopago.android.isp.point.softpos.di.module.data

import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.android.isp.point.softpos.di.module.network.NetworkModule
import com.mercadopago.payment.flow.fcu.domain.repositories.NotificationRepository
import com.mercadopago.payment.flow.fcu.domain.repositories.NotificationRepositoryImpl

internal object NotificationRepositoryProvider : (DependencyResolver) -> NotificationRepository {

    /**
     * The activity, carousel, ignite and loyalty providers use the same network helper entry; each
     * call resolves both entries and builds a new repository.
     */
    override fun invoke(resolver: DependencyResolver): NotificationRepository =
        NotificationRepositoryImpl(
            networkHelper = NetworkModule.networkHelper.resolve(),
            notificationService = NetworkModule.notificationService.resolve()
        )
}
