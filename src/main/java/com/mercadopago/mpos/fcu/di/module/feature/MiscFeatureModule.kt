package com.mercadopago.mpos.fcu.di.module.feature

import com.mercadopago.android.isp.point.commons.domain.usecase.NewReadersFlagUseCase
import com.mercadopago.mpos.fcu.domain.usecases.initializer.GetOtaUpdateInitiativeUseCase
import com.mercadopago.mpos.fcu.domain.usecases.initializer.NewReadersFlowUseCase
import com.mercadopago.mpos.fcu.helpers.FcuRepositories
import com.mercadopago.payment.flow.fcu.di.FlowDiInjector
import com.mercadopago.payment.flow.fcu.di.impl.DependencyContainer

/**
 * The bindings that DiFactoryFunction builds at 21 to 24, where CoreUseCaseModule stops at 20,
 * each through its own provider. No argument in that range appears in both modules.
 */
class MiscFeatureModule : FlowDiInjector {
    override fun inject(container: DependencyContainer) {
        container.createBinder(FcuRepositories::class.java)
            .factory(FcuRepositoriesProvider)

        container.createBinder(GetOtaUpdateInitiativeUseCase::class.java)
            .factory(GetOtaUpdateInitiativeUseCaseProvider)

        container.createBinder(NewReadersFlowUseCase::class.java)
            .factory(NewReadersFlowUseCaseProvider)

        container.createBinder(NewReadersFlagUseCase::class.java)
            .factory(NewReadersFlagUseCaseProvider)
    }
}
