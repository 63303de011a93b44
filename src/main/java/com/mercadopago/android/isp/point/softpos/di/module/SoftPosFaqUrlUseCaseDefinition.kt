/*
 * Builds a GetFaqUrlUseCase over the session source that CommonsRepositoryModule.sessionRepository
 * resolves, without using the resolver passed to invoke.
 */
package com.mercadopago.android.isp.point.softpos.di.module

import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.android.isp.point.softpos.di.module.data.CommonsRepositoryModule
import com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.usecase.GetFaqUrlUseCase
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionInfoSource

internal object SoftPosFaqUrlUseCaseDefinition : Function1<DependencyResolver,GetFaqUrlUseCase> {
    override fun invoke(resolver: DependencyResolver) = GetFaqUrlUseCase(
        kotlin.run {
            // The cast throws if the session repository resolves to null or to something that is
            // not a SessionInfoSource.
            CommonsRepositoryModule.sessionRepository.resolve() as SessionInfoSource
        }
    )
}
