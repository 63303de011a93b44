/*
 * Models use case built from the payment repository, here named congratsModels, and the screen
 * factories, both plain constructor arguments.
 */
package com.mercadopago.selling.unified.congrats.domain.usecase

import com.mercadopago.selling.unified.congrats.domain.model.CongratsScreenFactories
import com.mercadopago.selling.unified.congrats.domain.repository.PaymentRepository

internal class GetCongratsModelsUseCase(
    congratsModels: PaymentRepository,
    factories: CongratsScreenFactories
)
