/*
 * Supplies a SetLocalNfcPositionUseCase built around the repository that
 * CommonsRepositoryModule.localNfcPositionRepository resolves; the resolver passed to invoke is
 * not consulted.
 */
package com.mercadopago.android.isp.point.softpos.di.module

import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.android.isp.point.softpos.di.module.data.CommonsRepositoryModule
import com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.repository.nfc.NfcRepository
import com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.usecase.SetLocalNfcPositionUseCase

internal object SetLocalNfcPositionUseCaseDefinition : Function1<DependencyResolver, SetLocalNfcPositionUseCase> {
    override fun invoke(resolver: DependencyResolver) = SetLocalNfcPositionUseCase(
        kotlin.run {
            // The cast throws if the resolved object is null or not an NfcRepository.
            CommonsRepositoryModule.localNfcPositionRepository.resolve() as NfcRepository
        }
    )
}
