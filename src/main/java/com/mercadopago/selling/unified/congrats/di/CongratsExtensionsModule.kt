/*
 * Registers the timeout-extension pieces of congrats, all as factory bindings: the texts, the
 * notifier, the invoice, the use-case bundle over them and CongratsExtensionsViewModel.
 */
package com.mercadopago.selling.unified.congrats.di

import android.content.Context
import com.mercadopago.selling.di.impl.DependencyContainer
import com.mercadopago.selling.navigation_framework.di.DependencyFactory
import com.mercadopago.selling.unified.congrats.domain.model.CongratsTexts
import com.mercadopago.selling.unified.congrats.plugin.timeout.domain.usecase.CongratsExtensionsUseCases
import com.mercadopago.selling.unified.congrats.plugin.timeout.domain.usecase.invoice.TimeoutInvoice
import com.mercadopago.selling.unified.congrats.plugin.timeout.domain.usecase.notifier.TimeoutNotifier
import com.mercadopago.selling.unified.congrats.presentation.CongratsExtensionsViewModel

internal class CongratsExtensionsModule(context: Context) : CongratsUseCaseModule(context) {
    /**
     * Overrides inject without calling super, so installing this module registers only these five
     * bindings and none from CongratsUseCaseModule. The inherited context can still be reached
     * through this.
     */
    override fun inject(container: DependencyContainer) {
        // Passes the module itself to DependencyFactory with 17, where the parent passes 18 for
        // the same CongratsTexts type.
        container.bindingFor(CongratsTexts::class.java)
            .factory(DependencyFactory(this, 17))
        container.bindingFor(TimeoutNotifier::class.java)
            .factory(CongratsFactory(2))
        container.bindingFor(TimeoutInvoice::class.java)
            .factory(CongratsFactory(3))
        container.bindingFor(CongratsExtensionsUseCases::class.java)
            .factory(CongratsFactory(4))
        container.bindingFor(CongratsExtensionsViewModel::class.java)
            .factory(CongratsFactory(5))
    }
}
