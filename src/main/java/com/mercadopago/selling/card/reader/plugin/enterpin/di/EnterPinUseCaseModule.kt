/*
 * Registers every enter-pin use case with the dependency container, and then the EnterPinUseCases
 * bundle that groups them for the view model. Each use case gets its single dependency from the
 * container. The bundle is built from the use cases registered here plus three trackers registered
 * elsewhere. All of these are factory bindings, so the lambdas run only when a type is requested,
 * not when inject is called.
 */
package com.mercadopago.selling.card.reader.plugin.enterpin.di

import com.mercadopago.selling.card.reader.plugin.enterpin.domain.usecase.EnterPinUseCase
import com.mercadopago.selling.card.reader.plugin.enterpin.domain.usecase.EnterPinUseCases
import com.mercadopago.selling.card.reader.plugin.enterpin.domain.usecase.GetEnterPinInput
import com.mercadopago.selling.card.reader.plugin.enterpin.domain.usecase.GetFrictionMetrics
import com.mercadopago.selling.card.reader.plugin.enterpin.domain.usecase.PinScreenFeedbackUseCase
import com.mercadopago.selling.card.reader.plugin.enterpin.domain.usecase.SetCardData
import com.mercadopago.selling.card.reader.plugin.enterpin.domain.usecase.SetEnterPinError
import com.mercadopago.selling.card.reader.plugin.enterpin.domain.usecase.ViewToggleVerifier
import com.mercadopago.selling.di.InjectorComponent
import com.mercadopago.selling.di.impl.DependencyContainer

class EnterPinUseCaseModule : InjectorComponent {
    override fun inject(container: DependencyContainer) {
        container.bindingFor(GetEnterPinInput::class.java)
            .factory { GetEnterPinInput(get(container)) }
        container.bindingFor(SetCardData::class.java)
            .factory { SetCardData(get(container)) }
        container.bindingFor(EnterPinUseCase::class.java)
            .factory { EnterPinUseCase(get(container)) }
        container.bindingFor(SetEnterPinError::class.java)
            .factory { SetEnterPinError(get(container)) }
        container.bindingFor(PinScreenFeedbackUseCase::class.java)
            .factory { PinScreenFeedbackUseCase(get(container)) }
        container.bindingFor(ViewToggleVerifier::class.java)
            .factory { ViewToggleVerifier(get(container)) }
        container.bindingFor(GetFrictionMetrics::class.java)
            .factory { GetFrictionMetrics(get(container)) }
        container.bindingFor(EnterPinUseCases::class.java)
            .factory {
                // The nine get calls fill the nine EnterPinUseCases parameters by position.
                // CashScreenTracker, PtmFrictionUseCases and TrackEventUseCase are not bound in
                // this module, so another module must register them before the bundle is
                // requested.
                EnterPinUseCases(
                    get(container),
                    get(container),
                    get(container),
                    get(container),
                    get(container),
                    get(container),
                    get(container),
                    get(container),
                    get(container),
                )
            }
    }
}
