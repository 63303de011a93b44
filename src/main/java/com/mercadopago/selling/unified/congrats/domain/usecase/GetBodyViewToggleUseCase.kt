/*
 * Body view toggle use case built from the congrats config use case, the congrats repository, the
 * screen factories and client information, all passed as plain constructor arguments.
 */
package com.mercadopago.selling.unified.congrats.domain.usecase

import com.mercadopago.selling.clientinformation.ClientInformationSource
import com.mercadopago.selling.unified.congrats.domain.model.CongratsScreenFactories
import com.mercadopago.selling.unified.congrats.domain.repository.CongratsRepository

internal class GetBodyViewToggleUseCase(
    viewToggleUseCase: CongratsConfigUseCase,
    congratsModels: CongratsRepository,
    factories: CongratsScreenFactories,
    clientInformation: ClientInformationSource
) {
    companion object
}
