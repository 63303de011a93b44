/*
 * Declares a card footer implementation built from a currency formatter, an installments use case,
 * congrats texts and a payment summary use case.
 */
package com.mercadopago.selling.unified.congrats.presentation.factory

import com.mercadopago.selling.unified.congrats.domain.model.CongratsTexts
import com.mercadopago.selling.unified.congrats.domain.model.cardcomponent.CardFooter
import com.mercadopago.selling.unified.congrats.domain.usecase.GetCongratsInstallmentsUseCase
import com.mercadopago.selling.unified.congrats.domain.usecase.GetPaymentSummary
import com.mercadopago.selling.utils.formatters.currency.CurrencyFormatter2

/**
 * No parameter is marked val, so none is stored as a property, and the empty body never reads
 * them.
 */
internal class TipComponentFactory(
    currencyFormatter: CurrencyFormatter2,
    getValueParcel: GetCongratsInstallmentsUseCase,
    stringProvider: CongratsTexts,
    tipCalculationUseCase: GetPaymentSummary,
) : CardFooter {
}
