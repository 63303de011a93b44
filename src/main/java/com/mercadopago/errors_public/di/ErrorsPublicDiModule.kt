/*
 * Registers this module's bindings in the DependencyContainer when inject is called:
 * cancel-payment and order-expiration rules and use cases, view models, a PresentationState,
 * plugin identities and navigation entries. Each binding is supplied by a FormAdapterFactory built
 * with its own integer argument, and no two bindings share an argument. Types registered more than
 * once use provideMulti; every other type uses provide.
 */
package com.mercadopago.errors_public.di

import com.mercadopago.android.transfersdiscovery.core.presentation.activity.FormAdapterFactory
import com.mercadopago.errors_public.plugin.cancelpayment.domain.CancelPaymentRule
import com.mercadopago.errors_public.plugin.cancelpayment.domain.CancelPaymentUseCase
import com.mercadopago.errors_public.plugin.validateorderexpiration.domain.ValidateOrderExpirationRule
import com.mercadopago.errors_public.plugin.validateorderexpiration.domain.ValidateOrderExpirationUseCase
import com.mercadopago.errors_public.system.paymentcancellation.presentation.PaymentCancellationViewModel
import com.mercadopago.errors_public.system.paymentcancelled.presentation.PaymentCancelledFeedbackViewModel
import com.mercadopago.selling.core.presentation.PresentationState
import com.mercadopago.selling.di.InjectorComponent
import com.mercadopago.selling.di.impl.DependencyContainer
import com.mercadopago.selling.navigation_framework.contracts.NavigationEntry
import com.mercadopago.selling.pluginframework.domain.model.plugin.PluginIdentity

/**
 * Registers the errors_public dependencies in the DI container.
 */
class ErrorsPublicDiModule : InjectorComponent {

    /**
     * All eleven bindings go into the one container passed in, in the order written.
     */
    override fun inject(container: DependencyContainer) {
        // ==========================================
        // CANCEL PAYMENT
        // ==========================================
        container.bindingFor<CancelPaymentRule>().provide(
            FormAdapterFactory(7)
        )
        container.bindingFor<CancelPaymentUseCase>().provide(
            FormAdapterFactory(10)
        )

        // ==========================================
        // VIEW MODELS
        // ==========================================
        container.bindingFor<PaymentCancellationViewModel>().provide(
            FormAdapterFactory(11)
        )
        container.bindingFor<PaymentCancelledFeedbackViewModel>().provide(
            FormAdapterFactory(12)
        )

        // NavigationDependencies in the listeners package implements PresentationState, so it fits
        // this binding's type.
        container.bindingFor<PresentationState>().provide(
            FormAdapterFactory(13)
        )

        // First of two PluginIdentity multi-bindings; the second is registered in the
        // order-expiration section with argument 9.
        container.bindingFor<PluginIdentity>().provideMulti(
            FormAdapterFactory(14)
        )

        // ========== NAVIGATION ENTRY BINDINGS ==========
        container.bindingFor<NavigationEntry>().provideMulti(
            FormAdapterFactory(15)
        )
        // Second NavigationEntry binding, also added with provideMulti like the one above.
        container.bindingFor<NavigationEntry>().provideMulti(
            FormAdapterFactory(16)
        )

        // ==========================================
        // VALIDATE ORDER EXPIRATION
        // ==========================================
        container.bindingFor<ValidateOrderExpirationRule>().provide(
            FormAdapterFactory(17)
        )
        container.bindingFor<ValidateOrderExpirationUseCase>().provide(
            FormAdapterFactory(8)
        )

        // Pairs with the PluginIdentity binding that uses argument 14.
        container.bindingFor<PluginIdentity>().provideMulti(
            FormAdapterFactory(9)
        )
    }
}
