package com.mercadopago.selling.navigation_framework.domain.hardwarebuttons

import com.mercadopago.selling.clientinformation.ClientInformationRepository

/**
 * Built by the selling modules' factories and handed on; it keeps what it was built with.
 */
class HardwareButtonsHandlerImpl(
    val clientInformationRepository: ClientInformationRepository
)
