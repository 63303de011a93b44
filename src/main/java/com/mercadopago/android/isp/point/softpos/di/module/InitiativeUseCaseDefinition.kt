/*
 * Builds SoftposInitiativeUseCase from the session repository, getInitiativeUseCase and
 * setSdkSoftPosFlowSelectedUseCase, resolved from module objects rather than from the resolver and
 * passed by position in that order.
 */
package com.mercadopago.android.isp.point.softpos.di.module

import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.android.isp.point.softpos.di.module.data.CommonsRepositoryModule
import com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.usecase.SoftposInitiativeUseCase

internal object InitiativeUseCaseDefinition : (DependencyResolver) -> SoftposInitiativeUseCase {
    override fun invoke(resolver: DependencyResolver): SoftposInitiativeUseCase = SoftposInitiativeUseCase(
        CommonsRepositoryModule.sessionRepository.resolve(),
        UseCaseModule.getInitiativeUseCase.resolve(),
        UseCaseModule.setSdkSoftPosFlowSelectedUseCase.resolve()
    )
}
