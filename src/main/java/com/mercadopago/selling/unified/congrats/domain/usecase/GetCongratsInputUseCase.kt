/*
 * Holds the congrats system screen as its only private property.
 */
package com.mercadopago.selling.unified.congrats.domain.usecase

import com.mercadopago.selling.data.system.congrats.CongratsScreen

internal class GetCongratsInputUseCase(
    private val congratsSystemRepository: CongratsScreen
)
