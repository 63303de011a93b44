/*
 * Registers core selling dependencies in a DependencyContainer by calling bindingFor with each
 * type's class and handing provide a factory object. PaymentDetails gets a SwitchFunction built
 * from this module and 17. The other six types each get a separate ConfigurationDependencyFactory.
 * The context passed to the constructor is stored as a public property; inject never reads it
 * directly.
 */
package com.mercadopago.selling.core.di

import android.content.Context
import com.mercadopago.payment.flow.fcu.engine.screen_actions.installmens.presenters.SwitchFunction
import com.mercadopago.selling.configuration.di.ConfigurationDependencyFactory
import com.mercadopago.selling.core.domain.model.PaymentDetails
import com.mercadopago.selling.core.domain.usecase.FirstPaymentSystemUseCase
import com.mercadopago.selling.core.domain.usecase.IsSmartPosUseCase
import com.mercadopago.selling.core.domain.usecase.TrackEventUseCase
import com.mercadopago.selling.core.domain.usecase.VoucherCallbackUseCase
import com.mercadopago.selling.core.presentation.PresentationHelper
import com.mercadopago.selling.core.presentation.UserInteractionViewModel
import com.mercadopago.selling.di.InjectorComponent
import com.mercadopago.selling.di.impl.DependencyContainer

class CoreDependencyModule(val context:Context) :InjectorComponent {

    override fun inject(container: DependencyContainer) {
        // Passing this module lets the provider reach the module instance, including its public
        // context.
        container.bindingFor(PaymentDetails::class.java).provide(
            SwitchFunction(this, 17)
        )

        // Each provider below is a new factory instance that differs only in its integer argument,
        // from 20 here up to 25 for the view model.
        val providerFirstPayment = ConfigurationDependencyFactory(20)
        container.bindingFor(FirstPaymentSystemUseCase::class.java)
            .provide(providerFirstPayment)

        val providerVoucherCallback =
            ConfigurationDependencyFactory(21)
        container.bindingFor(VoucherCallbackUseCase::class.java)
            .provide(providerVoucherCallback)

        val providerIsSmartPos = ConfigurationDependencyFactory(22)
        container.bindingFor(IsSmartPosUseCase::class.java)
            .provide(providerIsSmartPos)

        val providerTrackEvent = ConfigurationDependencyFactory(23)
        container.bindingFor(TrackEventUseCase::class.java)
            .provide(providerTrackEvent)

        val providerPresentation = ConfigurationDependencyFactory(24)
        container.bindingFor(PresentationHelper::class.java)
            .provide(providerPresentation)

        val providerViewModel = ConfigurationDependencyFactory(25)
        container.bindingFor(UserInteractionViewModel::class.java)
            .provide(providerViewModel)
    }


}
