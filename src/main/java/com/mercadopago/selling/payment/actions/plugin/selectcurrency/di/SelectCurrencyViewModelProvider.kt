/*
 * Builds the SelectCurrencyViewModel from five ServiceLocator lookups: the currency data source,
 * navigation contract, currency mapper, payment actions mapper and currency analytics. Three of
 * these have providers in this package, so the view model comes last in the chain.
 */
package com.mercadopago.selling.payment.actions.plugin.selectcurrency.di

import com.mercadopago.selling.data.plugin.selectcurrency.SelectCurrencyDataSource
import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.navigation_framework.contracts.NavigationContract
import com.mercadopago.selling.payment.actions.domain.mapper.PaymentActionsMapper
import com.mercadopago.selling.payment.actions.plugin.selectcurrency.domain.model.analytics.SelectCurrencyAnalytics
import com.mercadopago.selling.payment.actions.plugin.selectcurrency.presentation.SelectCurrencyMapper
import com.mercadopago.selling.payment.actions.plugin.selectcurrency.presentation.SelectCurrencyViewModel

internal object SelectCurrencyViewModelProvider : () -> SelectCurrencyViewModel {

    override fun invoke(): SelectCurrencyViewModel {
        // The view model reads the data source directly from the locator rather than through a
        // model, unlike the select-bank view model, which gets its data through SelectBankModel.
        return SelectCurrencyViewModel(
            ServiceLocator.get(SelectCurrencyDataSource::class.java),
            ServiceLocator.get(NavigationContract::class.java),
            ServiceLocator.get(SelectCurrencyMapper::class.java),
            ServiceLocator.get(PaymentActionsMapper::class.java),
            ServiceLocator.get(SelectCurrencyAnalytics::class.java)
        )
    }
}
