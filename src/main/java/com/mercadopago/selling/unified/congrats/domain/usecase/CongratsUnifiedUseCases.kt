/*
 * Bundles the congrats use cases into one data class, so a single value carries state building,
 * analytics, PDF sharing, printing and dialog listening to whatever drives the screen.
 */
package com.mercadopago.selling.unified.congrats.domain.usecase

import com.mercadopago.printbuyer.domain.usecase.PrinterUseCase

internal data class CongratsUnifiedUseCases(
    val getCongratsUiState: GetCongratsUiStateUseCase,
    val getCongratsModel: GetCongratsInputUseCase,
    val getCongratsModelAnalytics: GetCongratsModelAnalyticsUseCase,
    val getSharePDF: GetSharedPdfActionUseCase,
    val printTicket: PrinterUseCase,
    val listenCongratsClientDialog: ListenCongratsDialogUseCase,
    val getPrinterButtonState: GetPrinterButtonStateUseCase
)
