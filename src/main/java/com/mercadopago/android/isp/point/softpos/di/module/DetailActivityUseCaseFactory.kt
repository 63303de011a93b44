/*
 * Creates a CongratsActivitiesUseCase backed by the activity repository from
 * CommonsRepositoryModule. It is exposed as a function from DependencyResolver so the container
 * can call it to get the use case.
 */
package com.mercadopago.android.isp.point.softpos.di.module

import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.android.isp.point.softpos.di.module.data.CommonsRepositoryModule
import com.mercadopago.payment.flow.fcu.domain.usecases.payment.congrats.CongratsActivitiesUseCase

internal object DetailActivityUseCaseFactory : (DependencyResolver) -> CongratsActivitiesUseCase {
    override fun invoke(dependencyResolver: DependencyResolver): CongratsActivitiesUseCase {
        return CongratsActivitiesUseCase(CommonsRepositoryModule.activityRepository())
    }
}
