/*
 * Congrats body use case that depends on the congrats repository, texts, screen factories and
 * client information, together with the body view toggle and congrats type use cases; every
 * argument is a plain constructor parameter, none is stored.
 */
package com.mercadopago.selling.unified.congrats.domain.usecase

import com.mercadopago.selling.clientinformation.ClientInformationSource
import com.mercadopago.selling.unified.congrats.domain.model.CongratsScreenFactories
import com.mercadopago.selling.unified.congrats.domain.model.CongratsTexts
import com.mercadopago.selling.unified.congrats.domain.repository.CongratsRepository

internal class GetCongratsBodyUseCase(
    congratsModels: CongratsRepository,
    stringProvider: CongratsTexts,
    getBodyViewToggleUseCase: GetBodyViewToggleUseCase,
    factories: CongratsScreenFactories,
    getTypeCongratsUseCase: GetTypeCongratsUseCase,
    clientInformation: ClientInformationSource
)
