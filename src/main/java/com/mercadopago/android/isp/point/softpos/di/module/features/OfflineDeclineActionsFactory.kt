/*
 * Builds OfflineDeclineActionsImpl around the post-offline-decline use case bound as
 * SoftposPaymentModule.posOfflineUseCase.
 */
package com.mercadopago.android.isp.point.softpos.di.module.features

import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.payment.flow.fcu.offlinedecline.domain.actions.OfflineDeclineActionsImpl

internal object OfflineDeclineActionsFactory: Function1<DependencyResolver, OfflineDeclineActionsImpl> {
    /**
     * Each invoke constructs a fresh actions object, and the resolver argument is not used.
     */
    override operator fun invoke(p1: DependencyResolver) = OfflineDeclineActionsImpl(
        postOfflineDeclineUseCase = SoftposPaymentModule.posOfflineUseCase.resolveAs()
    )
}
