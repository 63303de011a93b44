/*
 * Builds a SupportedCountriesUseCase from the session source in
 * CommonsRepositoryModule.sessionRepository; the resolver argument to invoke is never read.
 */
package com.mercadopago.android.isp.point.softpos.di.module

import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.android.isp.point.softpos.di.module.data.CommonsRepositoryModule
import com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.usecase.SupportedCountriesUseCase
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionInfoSource

internal object SplashAnimationUseCaseDefinition : Function1<DependencyResolver, SupportedCountriesUseCase> {
    override fun invoke(resolver: DependencyResolver) = SupportedCountriesUseCase(
        kotlin.run {
            // The same sessionRepository entry used elsewhere is resolved here, and the cast
            // throws if it is null or not a SessionInfoSource.
            CommonsRepositoryModule.sessionRepository.resolve() as SessionInfoSource
        }
    )
}
