/*
 * Binds OfflineDeclineRepository to NoOpMposOfflineRepository, so declines posted through this
 * binding are discarded.
 */
package com.mercadopago.android.isp.point.softpos.di.module.features

import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.payment.flow.fcu.offlinedecline.domain.repository.OfflineDeclineRepository

internal object MposOfflineRepositoryFactory: Function1<DependencyResolver, OfflineDeclineRepository> {
    /**
     * No dependencies are resolved, and each call returns a new no-op repository.
     */
    override operator fun invoke(p1: DependencyResolver): OfflineDeclineRepository = NoOpMposOfflineRepository()
}
