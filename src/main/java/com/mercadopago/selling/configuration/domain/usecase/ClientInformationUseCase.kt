package com.mercadopago.selling.configuration.domain.usecase

import com.mercadopago.selling.clientinformation.ClientInformationRepository

/**
 * Built by the selling modules' factories and handed on; it keeps what it was built with.
 */
class ClientInformationUseCase(
    val clientInformationRepository: ClientInformationRepository
)
