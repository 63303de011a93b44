/*
 * Builds a new CardValidationValueViewModel on each call from four ServiceLocator lookups: the
 * provider as its data source, the NavigationContract, the CVV model and the Analytics2 tracker.
 */
package com.mercadopago.selling.cvv.di

import com.mercadopago.selling.analytics.Analytics2
import com.mercadopago.selling.cvv.domain.model.CardValidationValueModel
import com.mercadopago.selling.cvv.presentation.provider.CardValidationValueProvider
import com.mercadopago.selling.cvv.presentation.viewmodel.CardValidationValueViewModel
import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.navigation_framework.contracts.NavigationContract

/**
 * Needs the provider, NavigationContract, CardValidationValueModel and Analytics2
 * registered. The model and provider factories bring their own locator and module requirements.
 */
internal object CardValidationValueViewModelFactory : () -> CardValidationValueViewModel {

    /**
     * Every call repeats all four lookups, so a view model created later gets whatever the locator
     * returns at that time.
     */
    override fun invoke(): CardValidationValueViewModel = CardValidationValueViewModel(
        dataProvider = ServiceLocator.resolve(CardValidationValueProvider::class.java),
        navigationContract = ServiceLocator.resolve(NavigationContract::class.java),
        cardValidationValueModel = ServiceLocator.resolve(CardValidationValueModel::class.java),
        analyticsTracker = ServiceLocator.resolve(Analytics2::class.java)
    )

}
