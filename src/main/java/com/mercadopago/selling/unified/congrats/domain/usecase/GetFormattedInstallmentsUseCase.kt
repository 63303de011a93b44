/*
 * Installments formatting use case built from a currency formatter, the congrats texts and a
 * GetCongratsData instance, all plain constructor arguments.
 */
package com.mercadopago.selling.unified.congrats.domain.usecase

import com.mercadopago.selling.unified.congrats.domain.model.CongratsTexts
import com.mercadopago.selling.utils.formatters.currency.CurrencyFormatter

internal class GetFormattedInstallmentsUseCase(
    currencyFormatter: CurrencyFormatter,
    stringProvider: CongratsTexts,
    needsRemoveAfterMLCInstallmentsWord: GetCongratsData
) {
    companion object
}
