/*
 * Declares the app user init use case, constructed with a DeviceRepo.
 */
package com.mercadopago.mpos.fcu.domain.usecases.initializer

import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.DeviceRepo

class AppUserInitUseCase(appUserRepository: DeviceRepo)
