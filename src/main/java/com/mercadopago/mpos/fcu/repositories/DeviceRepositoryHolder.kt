/*
 * Holds one LocalRepository, exposed as the read-only deviceRepository property.
 */
package com.mercadopago.mpos.fcu.repositories

import com.mercadopago.mpos.fcu.datasources.local.repositories.LocalRepository

class DeviceRepositoryHolder(
    val deviceRepository: LocalRepository,
)
