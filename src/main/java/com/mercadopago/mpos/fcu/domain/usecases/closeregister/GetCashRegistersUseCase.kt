/*
 * Declares the cash registers lookup use case, exposing its ConfigRepository as a property.
 */
package com.mercadopago.mpos.fcu.domain.usecases.closeregister

import com.mercadopago.mpos.fcu.domain.repositories.ConfigRepository

class GetCashRegistersUseCase(val closeRegisterRepository: ConfigRepository)
