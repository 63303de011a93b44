/*
 * Builds PostOfflineDeclineUseCaseImpl from the repository bound as mposOffline, the
 * offline-decline exception generator and the crash logger from the core module.
 */
package com.mercadopago.android.isp.point.softpos.di.module.features

import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.android.isp.point.softpos.di.module.commons.SoftposCoreModule
import com.mercadopago.payment.flow.fcu.offlinedecline.domain.usecase.post.PostOfflineDeclineUseCaseImpl

internal object PosOfflineUseCaseFactory: Function1<DependencyResolver, PostOfflineDeclineUseCaseImpl> {
    /**
     * Whatever this use case posts goes to the repository resolved from mposOffline. When that is
     * the no-op repository, posts have no effect.
     */
    override operator fun invoke(p1: DependencyResolver) = PostOfflineDeclineUseCaseImpl(
        repository = SoftposPaymentModule.mposOffline.resolveAs(),
        exceptionGenerator = SoftposPaymentModule.offlineDeclineExceptionGenerator.resolveAs(),
        crashLogger = SoftposCoreModule.crashLogger.resolveAs()
    )
}
