/*
 * Header use case built from the congrats texts and a GetPrintTicket instance.
 */
package com.mercadopago.selling.unified.congrats.domain.usecase

import com.mercadopago.selling.unified.congrats.domain.model.CongratsTexts

internal class GetCongratsHeaderUseCase(
    stringProvider: CongratsTexts,
    getCongratsIconHeader: GetPrintTicket
)
