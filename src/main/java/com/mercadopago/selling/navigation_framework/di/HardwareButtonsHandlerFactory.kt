/*
 * Supplies the HardwareButtonHandler by building a HardwareButtonsHandlerImpl whose only
 * dependency, the ClientInformationRepository, comes from ServiceLocator.
 */
package com.mercadopago.selling.navigation_framework.di

import com.mercadopago.selling.clientinformation.ClientInformationRepository
import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.navigation_framework.domain.hardwarebuttons.HardwareButtonHandler
import com.mercadopago.selling.navigation_framework.domain.hardwarebuttons.HardwareButtonsHandlerImpl

/**
 * Callers get the HardwareButtonHandler interface. HardwareButtonsHandlerImpl is chosen only
 * here.
 */
object HardwareButtonsHandlerFactory : () -> HardwareButtonHandler {
    override fun invoke(): HardwareButtonHandler {
        // A new implementation object is created on each invoke, and the repository is looked up
        // each time, so it must be registered before the first call.
        return HardwareButtonsHandlerImpl(
            clientInformationRepository = ServiceLocator.get(ClientInformationRepository::class.java),
        )
    }
}
