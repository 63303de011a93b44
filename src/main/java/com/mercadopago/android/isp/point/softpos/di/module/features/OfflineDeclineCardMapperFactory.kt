/*
 * Supplies the offline-decline card mapper, seeded with a default-constructed Card instead of one
 * resolved from a module.
 */
package com.mercadopago.android.isp.point.softpos.di.module.features

import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.Card
import com.mercadopago.payment.flow.fcu.offlinedecline.domain.mapper.OfflineDeclineMapperImpl

internal object OfflineDeclineCardMapperFactory: Function1<DependencyResolver, OfflineDeclineMapperImpl> {
    /**
     * No bindings are resolved here, and a new Card is created on every invoke.
     */
    override operator fun invoke(p1: DependencyResolver) = OfflineDeclineMapperImpl(card = Card())
}
