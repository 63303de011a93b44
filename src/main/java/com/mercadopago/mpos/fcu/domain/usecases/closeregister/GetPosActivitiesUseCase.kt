/*
 * Declares the POS activities use case, exposing its ConfigRepository as a property.
 */
package com.mercadopago.mpos.fcu.domain.usecases.closeregister

import com.mercadopago.mpos.fcu.domain.repositories.ConfigRepository

class GetPosActivitiesUseCase(val closeRegisterRepository: ConfigRepository)
