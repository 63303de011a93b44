/*
 * Use case taking a LocalRepository; the constructor parameter is not kept as a property.
 */
package com.mercadopago.mpos.fcu.domain.usecases

import com.mercadopago.mpos.fcu.datasources.local.repositories.LocalRepository

class DeviceUseCase(deviceRepository: LocalRepository)
