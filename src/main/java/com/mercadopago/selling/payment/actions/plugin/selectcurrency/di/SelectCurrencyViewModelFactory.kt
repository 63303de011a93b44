/*
 * Builds the SelectCurrencyViewModel from five ServiceLocator lookups: the
 * SelectCurrencyDataSource, the NavigationContract, the CurrencyPresenter, an ActionsMapper and
 * the CurrencyAnalyticsModel.
 */
package com.mercadopago.selling.payment.actions.plugin.selectcurrency.di

import com.mercadopago.selling.data.plugin.selectcurrency.SelectCurrencyDataSource
import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.navigation_framework.contracts.NavigationContract
import com.mercadopago.selling.payment.actions.domain.mapper.ActionsMapper
import com.mercadopago.selling.payment.actions.plugin.selectcurrency.domain.model.analytics.CurrencyAnalyticsModel
import com.mercadopago.selling.payment.actions.plugin.selectcurrency.presentation.CurrencyPresenter
import com.mercadopago.selling.payment.actions.plugin.selectcurrency.presentation.SelectCurrencyViewModel

internal object SelectCurrencyViewModelFactory: () -> SelectCurrencyViewModel {
    /**
     * CurrencyPresenter, CurrencyAnalyticsModel and ActionsMapper have factories in this package,
     * so this invoke depends on those types being obtainable from ServiceLocator before it runs;
     * all five lookups repeat on every call.
     */
    override fun invoke(): SelectCurrencyViewModel = SelectCurrencyViewModel(
        selectCurrencyDataSource = ServiceLocator.get(domainClazz = SelectCurrencyDataSource::class.java),
        navigationContract = ServiceLocator.get(domainClazz = NavigationContract::class.java),
        currencyPresenter = ServiceLocator.get(domainClazz = CurrencyPresenter::class.java),
        actionsMapper = ServiceLocator.get(domainClazz = ActionsMapper::class.java),
        currencyAnalyticsModel = ServiceLocator.get(domainClazz = CurrencyAnalyticsModel::class.java),
    )
}
