package com.mercadopago.selling.navigation_framework.di

import com.mercadopago.selling.clientinformation.ClientInformationRepository
import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.navigation_framework.domain.hardwarebuttons.HardwareButtonsHandler
import com.mercadopago.selling.navigation_framework.domain.hardwarebuttons.HardwareButtonsHandlerImpl

/**
 * Callers get the HardwareButtonsHandler interface. HardwareButtonsHandlerImpl is chosen only
 * here.
 */
object HardwareButtonsHandlerFactory : () -> HardwareButtonsHandler {
    override fun invoke(): HardwareButtonsHandler {
        return HardwareButtonsHandlerImpl(
            clientInformationRepository = ServiceLocator.get(ClientInformationRepository::class.java),
        )
    }
}
