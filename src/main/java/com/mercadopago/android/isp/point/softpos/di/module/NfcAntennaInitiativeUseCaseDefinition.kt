/*
 * Creates the GetNfcAntennaInitiativeUseCase for dependency injection, passing it the initiative
 * use case from UseCaseModule.getInitiativeUseCase, the same source
 * IsExtensaoAppModalEnabledUseCaseDefinition draws on.
 */
package com.mercadopago.android.isp.point.softpos.di.module

import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.usecase.GetNfcAntennaInitiativeUseCase

internal object NfcAntennaInitiativeUseCaseDefinition : (DependencyResolver) -> GetNfcAntennaInitiativeUseCase {
    override fun invoke(resolver: DependencyResolver) = GetNfcAntennaInitiativeUseCase(
        igniteUseCase = UseCaseModule.getInitiativeUseCase.resolve()
    )
}
