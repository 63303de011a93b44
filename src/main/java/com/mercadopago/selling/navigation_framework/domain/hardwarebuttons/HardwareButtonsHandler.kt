package com.mercadopago.selling.navigation_framework.domain.hardwarebuttons

/**
 * The hardware buttons handler under the name the screens resolve it by.
 */
typealias HardwareButtonsHandler = HardwareButtonHandler
