/*
 * Builds a SetSoftposFlowUseCase from the repository that
 * CommonsRepositoryModule.softposFlowRepository resolves, ignoring the resolver given to invoke.
 */
package com.mercadopago.android.isp.point.softpos.di.module

import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.android.isp.point.softpos.di.module.data.CommonsRepositoryModule
import com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.repository.softposflow.SoftposFlowRepository
import com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.usecase.SetSoftposFlowUseCase

internal object SetSdkSoftPosFlowSelectedUseCaseDefinition : Function1<DependencyResolver, SetSoftposFlowUseCase> {
    override fun invoke(resolver: DependencyResolver) = SetSoftposFlowUseCase(
        kotlin.run {
            // The cast throws if the resolved object is null or not a SoftposFlowRepository, so
            // the use case never gets a mistyped repository.
            CommonsRepositoryModule.softposFlowRepository.resolve() as SoftposFlowRepository
        }
    )
}
