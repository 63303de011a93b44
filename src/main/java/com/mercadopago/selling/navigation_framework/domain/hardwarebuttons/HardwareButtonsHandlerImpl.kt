package com.mercadopago.selling.navigation_framework.domain.hardwarebuttons

import com.mercadopago.selling.clientinformation.ClientInformationRepository

/**
 * The hardware-button handler the navigation framework binds; it keeps the client information
 * repository it was built with.
 */
class HardwareButtonsHandlerImpl(
    val clientInformationRepository: ClientInformationRepository
) : HardwareButtonHandler
