/*
 * Builds a PosInteractor from the POS repository of CommonsRepositoryModule and from the POS and
 * initiative use cases of UseCaseModule.
 */
package com.mercadopago.android.isp.point.softpos.di.module

import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.android.isp.point.commons.domain.ignite.IgniteUseCase
import com.mercadopago.android.isp.point.commons.domain.usecase.pos.PosUseCase
import com.mercadopago.android.isp.point.commons.presentation.features.pos.model.PosInteractor
import com.mercadopago.android.isp.point.softpos.di.module.data.CommonsRepositoryModule
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SettingsRepo

internal object OpenPosModelFactory: (DependencyResolver) -> PosInteractor {

    override fun invoke(dependencyResolver: DependencyResolver): PosInteractor {
        // Inside let, it is UseCaseModule, so both use cases come from there, while the repository
        // is read from CommonsRepositoryModule directly and passed as a SettingsRepo.
        return UseCaseModule.let {
            PosInteractor(
                CommonsRepositoryModule.posRepository.get() as SettingsRepo,
                it.posUseCase.get() as PosUseCase,
                it.getInitiativeUseCase.get() as IgniteUseCase
            )
        }
    }
}
