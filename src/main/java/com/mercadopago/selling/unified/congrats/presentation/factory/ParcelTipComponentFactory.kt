/*
 * Declares a card status implementation built from a currency formatter, an installments use case
 * and a finance options use case.
 */
package com.mercadopago.selling.unified.congrats.presentation.factory

import com.mercadopago.selling.unified.congrats.domain.model.cardcomponent.CardStatus2
import com.mercadopago.selling.unified.congrats.domain.usecase.GetCongratsInstallmentsUseCase
import com.mercadopago.selling.unified.congrats.domain.usecase.GetFinanceOptions
import com.mercadopago.selling.utils.formatters.currency.CurrencyFormatter2

/**
 * These are plain parameters rather than val properties, so they are reachable only during
 * construction and not from later members.
 */
internal class ParcelTipComponentFactory(
    currencyFormatter: CurrencyFormatter2,
    getValueParcel: GetCongratsInstallmentsUseCase,
    tipCalculationPaymentUserCase: GetFinanceOptions,
) : CardStatus2 {

}
