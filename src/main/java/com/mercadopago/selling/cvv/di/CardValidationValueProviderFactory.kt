/*
 * Builds a CardValidationValueProvider from the given CardValidationValueProvidersModule. Its
 * firstDependency becomes the data source and its secondDependency the analytics repository.
 */
package com.mercadopago.selling.cvv.di

import com.mercadopago.selling.cvv.presentation.provider.CardValidationValueProvider

internal class CardValidationValueProviderFactory(
    private val outer: CardValidationValueProvidersModule
) : () -> CardValidationValueProvider {

    override fun invoke(): CardValidationValueProvider = CardValidationValueProvider(
        cardValidationValueDataSource = outer.firstDependency,
        cvvAnalyticsRepository = outer.secondDependency
    )

}
