/*
 * Creates the OnboardingCallbackPresenter after wiring up the POS dependencies. It binds
 * PdvPosRepositoryProvider as the PosRepository and binds each POS use case provider, then
 * resolves FlowRepository and GetPosUseCase from the global locator. Bindings go into the injected
 * container, while reads go through DiContainer.serviceLocator. The reads see these bindings only
 * if DiContainer.serviceLocator is that same container.
 */
package com.mercadopago.android.isp.point.entrypoint.di.module

import com.mercadopago.android.isp.point.entrypoint.presentation.features.onboardingcallback.OnboardingCallbackPresenter
import com.mercadopago.mpos.fcu.domain.repositories.PosRepository
import com.mercadopago.mpos.fcu.domain.usecases.pos.GetPosUseCase
import com.mercadopago.mpos.fcu.domain.usecases.pos.PosConfigUseCase
import com.mercadopago.mpos.fcu.domain.usecases.pos.PosListUseCase
import com.mercadopago.mpos.fcu.domain.usecases.pos.PosLookupUseCase
import com.mercadopago.mpos.fcu.domain.usecases.pos.PosSaveUseCase
import com.mercadopago.mpos.fcu.domain.usecases.pos.PosStatusUseCase
import com.mercadopago.mpos.fcu.domain.usecases.pos.PosUseCase
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.FlowRepository
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.ServiceContainer
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.payment.flow.fcu.di.impl.ServiceBinding
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator

/**
 * Each registration casts container to ServiceLocator, so any other ServiceContainer
 * implementation throws ClassCastException at the first binding.
 */
class OnboardingCallbackPresenterProvider(private val container: ServiceContainer) :
    (DiScope) -> OnboardingCallbackPresenter {

    override fun invoke(it: DiScope): OnboardingCallbackPresenter {
        // Registers the POS repository and use cases before resolving the presenter's dependencies
        ServiceBinding<PosRepository>(PosRepository::class.java, container as ServiceLocator).register(
            PdvPosRepositoryProvider
        )
        // The PosConfigUseCase and PosUseCase providers also read PaymentConfigRepository, which
        // is not bound here and must already be in the locator.
        ServiceBinding<PosConfigUseCase>(PosConfigUseCase::class.java, container as ServiceLocator).register(PosConfigUseCaseProvider)
        ServiceBinding<PosUseCase>(PosUseCase::class.java, container as ServiceLocator).register(PosUseCaseProvider)
        ServiceBinding<PosStatusUseCase>(PosStatusUseCase::class.java, container as ServiceLocator).register(PosStatusUseCaseProvider)
        ServiceBinding<PosLookupUseCase>(PosLookupUseCase::class.java, container as ServiceLocator).register(
            PosLookupUseCaseProvider
        )
        ServiceBinding<PosListUseCase>(PosListUseCase::class.java, container as ServiceLocator).register(PosListUseCaseProvider)
        ServiceBinding<PosSaveUseCase>(PosSaveUseCase::class.java, container as ServiceLocator).register(PosSaveUseCaseProvider)
        // The provider bound here reads the config, status, lookup, list and save use cases bound
        // above. PosUseCase is not one of its inputs.
        ServiceBinding<GetPosUseCase>(GetPosUseCase::class.java, container as ServiceLocator).register(GetPosUseCaseProvider)

        // FlowRepository is not registered in this method, so it must be bound beforehand.
        val flowRepository =
            DiContainer.serviceLocator.resolve(FlowRepository::class.java, null)

        // GetPosUseCaseProvider reads five use cases, and their providers read PosRepository.
        // PosRepository is bound to PdvPosRepositoryProvider, which needs PdvService and
        // NetworkHelper in the locator.
        val posUseCase = DiContainer.serviceLocator.resolve(GetPosUseCase::class.java, null)

        return OnboardingCallbackPresenter(
            flowRepository,
            posUseCase
        )
    }
}
