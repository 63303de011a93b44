/*
 * Constructs GetRemoteNfcPositionV2UseCase from three dependencies in other modules: an NFC
 * location reader from MppEmvModule, and both a position listener and a V2-enabled use case from
 * MpocNfcModule.
 */
package com.mercadopago.android.isp.point.softpos.di.module

import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.quanerex.android.mpoc.di.MpocNfcModule
import com.mercadopago.android.isp.mpoc.mpp.di.MppEmvModule
import com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.usecase.GetRemoteNfcPositionV2UseCase

internal object RemoteNfcPositionUseCaseDefinition : (DependencyResolver) -> GetRemoteNfcPositionV2UseCase {
    /**
     * All three dependencies are resolved again each time invoke runs, and the named arguments fix
     * which one fills each parameter.
     */
    override fun invoke(resolver: DependencyResolver) = GetRemoteNfcPositionV2UseCase(
        nfcLocationReader = MppEmvModule.nfcLocationRepository.resolve(),
        nfcLocationListener = MpocNfcModule.nfcPositionV2Repository.resolve(),
        nfcPositionV2Enabled = MpocNfcModule.isNfcPositionV2EnabledUseCase.resolve()
    )
}
