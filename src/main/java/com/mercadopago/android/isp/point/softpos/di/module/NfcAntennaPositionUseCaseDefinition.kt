/*
 * Assembles NfcAntennaPositionUseCase from four use cases resolved through UseCaseModule: getting
 * and setting the local NFC position, the remote position lookup, and the antenna initiative use
 * case.
 */
package com.mercadopago.android.isp.point.softpos.di.module

import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.usecase.NfcAntennaPositionUseCase

internal object NfcAntennaPositionUseCaseDefinition : (DependencyResolver) -> NfcAntennaPositionUseCase {
    /**
     * Arguments are named, so reordering them here does not change which dependency fills which
     * parameter.
     */
    override fun invoke(resolver: DependencyResolver) = NfcAntennaPositionUseCase(
        getLocalNfcPositionUseCase = UseCaseModule.getLocalNfcPositionUseCase.resolve(),
        setLocalNfcPositionUseCase = UseCaseModule.setLocalNfcPositionUseCase.resolve(),
        getRemoteNfcPositionUseCase = UseCaseModule.getRemoteNfcPositionUseCase.resolve(),
        getNfcAntennaInitiativeUseCase = UseCaseModule.getNfcAntennaInitiativeUseCase.resolve()
    )
}
