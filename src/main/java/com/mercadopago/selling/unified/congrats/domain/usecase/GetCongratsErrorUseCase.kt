/*
 * Error use case composed from the congrats texts, the header and models use cases, a
 * GetReceiptData instance and the congrats system screen.
 */
package com.mercadopago.selling.unified.congrats.domain.usecase

import com.mercadopago.selling.data.system.congrats.CongratsScreen
import com.mercadopago.selling.unified.congrats.domain.model.CongratsTexts

internal class GetCongratsErrorUseCase(
    stringProvider: CongratsTexts,
    getHeader: GetCongratsHeaderUseCase,
    getBodyListErrorUseCase: GetCongratsModelsUseCase,
    getFooterErrorUseCase: GetReceiptData,
    congratsSystemRepository: CongratsScreen
)
