/*
 * Declares the device init use case, exposing its LocalRepository as a property.
 */
package com.mercadopago.mpos.fcu.domain.usecases.initializer

import com.mercadopago.mpos.fcu.datasources.local.repositories.LocalRepository

class DeviceInitUseCase(val deviceRepository: LocalRepository)
