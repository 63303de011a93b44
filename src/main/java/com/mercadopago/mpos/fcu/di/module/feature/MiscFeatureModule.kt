/*
 * Registers FcuRepositories and three use cases through DiFactoryFunction, with integers 21 to 24
 * in call order. These continue the 0 to 20 range used in CoreUseCaseModule, so each
 * DiFactoryFunction integer across the two modules is used once. NewReadersFlagUseCase is imported
 * from the shared commons package; the other three types come from this app's own packages.
 */
package com.mercadopago.mpos.fcu.di.module.feature

import com.mercadopago.android.isp.point.commons.domain.usecase.NewReadersFlagUseCase
import com.mercadopago.mpos.fcu.domain.usecases.initializer.GetOtaUpdateInitiativeUseCase
import com.mercadopago.mpos.fcu.domain.usecases.initializer.NewReadersFlowUseCase
import com.mercadopago.mpos.fcu.helpers.FcuRepositories
import com.mercadopago.payment.flow.fcu.di.FlowDiInjector
import com.mercadopago.payment.flow.fcu.di.impl.DependencyContainer

class MiscFeatureModule : FlowDiInjector {
    override fun inject(container: DependencyContainer) {
        container.createBinder(FcuRepositories::class.java)
            .factory(DiFactoryFunction(21))

        container.createBinder(GetOtaUpdateInitiativeUseCase::class.java)
            .factory(DiFactoryFunction(22))

        container.createBinder(NewReadersFlowUseCase::class.java)
            .factory(DiFactoryFunction(23))

        container.createBinder(NewReadersFlagUseCase::class.java)
            .factory(DiFactoryFunction(24))
    }
}
