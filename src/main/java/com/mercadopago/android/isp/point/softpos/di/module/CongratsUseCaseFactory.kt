/*
 * Builds a CongratsModelUseCase around the congrats model taken from BaseModuleCrabDI, exposed
 * through the resolver-taking function signature the container calls.
 */
package com.mercadopago.android.isp.point.softpos.di.module

import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.android.isp.point.commons.domain.usecase.CongratsModelUseCase

internal object CongratsUseCaseFactory : (DependencyResolver) -> CongratsModelUseCase {
    override fun invoke(dependencyResolver: DependencyResolver): CongratsModelUseCase {
        return CongratsModelUseCase(BaseModuleCrabDI.congratsModel())
    }
}
