/*
 * Creates an IgniteUseCase over the ignite repository from CommonsRepositoryModule and returns it
 * through the resolver-taking function type used by the dependency container.
 */
package com.mercadopago.android.isp.point.softpos.di.module

import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.android.isp.point.commons.domain.ignite.IgniteUseCase
import com.mercadopago.android.isp.point.softpos.di.module.data.CommonsRepositoryModule

internal object InitiativeUseCaseFactory : (DependencyResolver) -> IgniteUseCase {
    override fun invoke(dependencyResolver: DependencyResolver): IgniteUseCase {
        return IgniteUseCase(CommonsRepositoryModule.igniteRepository())
    }
}
