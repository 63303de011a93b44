/*
 * Registers the select-currency view model, state mapper, generic error mapper and analytics
 * tracker in the dependency container, binding each class to its own SelectBankDiFactory.
 */
package com.mercadopago.selling.payment.actions.plugin.selectcurrency.di

import com.mercadopago.selling.di.InjectorComponent
import com.mercadopago.selling.di.impl.DependencyContainer
import com.mercadopago.selling.payment.actions.domain.mapper.GenericErrorMapper
import com.mercadopago.selling.payment.actions.plugin.selectbank.di.SelectBankDiFactory
import com.mercadopago.selling.payment.actions.plugin.selectcurrency.domain.model.analytics.SelectCurrencyAnalyticsTracker
import com.mercadopago.selling.payment.actions.plugin.selectcurrency.presentation.SelectCurrencyStateMapper
import com.mercadopago.selling.payment.actions.plugin.selectcurrency.presentation.SelectCurrencyViewModel

internal class SelectCurrencyDiModule: InjectorComponent {

    /**
     * The four bindings differ only in the bound class and the id passed to SelectBankDiFactory, 1
     * through 4, so keep each id paired with its class when adding or reordering bindings.
     */
    override fun inject(container: DependencyContainer) {
        container
            .bindingFor(SelectCurrencyViewModel::class.java)
            .install(SelectBankDiFactory(id = 1))

        container
            .bindingFor(SelectCurrencyStateMapper::class.java)
            .install(SelectBankDiFactory(id = 2))

        container
            .bindingFor(GenericErrorMapper::class.java)
            .install(SelectBankDiFactory(id = 3))

        container
            .bindingFor(SelectCurrencyAnalyticsTracker::class.java)
            .install(SelectBankDiFactory(id = 4))
    }
}
