/*
 * Implements CurrencyUseCase by subscribing the given subscriber to the "country_updated" channel
 * when constructed, so building the updater is what starts country refreshes.
 */
package com.mercadopago.selling.andes.currency.presentation

import com.quanerex.android.data_dispatcher.core.DataDispatcher
import com.mercadopago.selling.andes.currency.domain.usecase.CurrencyUseCase
import com.mercadopago.selling.andes.currency.presentation.factory.AndesCountryFactory
import com.mercadopago.selling.andes.currency.presentation.factory.AndesCurrencyFactory
import com.mercadopago.selling.andes.currency.presentation.factory.AndesCurrentCountryFactory

class AndesCurrencyUpdater(
    private val countryFactory: AndesCountryFactory,
    private val currencyFactory: AndesCurrencyFactory,
    private val andesCurrentCountryFactory: AndesCurrentCountryFactory,
    andesCurrencySubscriber: AndesCurrencySubscriber
) : CurrencyUseCase {

    init {
        // The subscription is made once per updater instance, and the subscriber is not kept as a
        // field.
        DataDispatcher.subscribe("country_updated", andesCurrencySubscriber)
    }
}
