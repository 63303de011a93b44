/*
 * Gathers the congrats texts and the header, body, footer, view-toggle and invoice-warning use
 * cases into one constructor-built holder.
 */
package com.mercadopago.selling.unified.congrats.domain.usecase

import com.mercadopago.selling.unified.congrats.domain.model.CongratsTexts

/**
 * Every dependency is private and has no default, so callers must supply all six.
 */
internal class CongratsUnifiedUseCaseFactory(
    private val stringProvider: CongratsTexts,
    private val getHeaderUseCase: GetCongratsHeaderUseCase,
    private val getBodyListUseCase: GetCongratsBodyUseCase,
    private val getFooterUseCase: CongratsInvoiceUseCase,
    private val verifyCongratsViewToggleUseCase: CongratsConfigUseCase,
    private val getInvoiceWarningUseCase: GetInvoiceWarningUseCase,
) {
}
