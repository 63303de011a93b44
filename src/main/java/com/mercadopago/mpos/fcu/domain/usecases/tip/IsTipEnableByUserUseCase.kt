/*
 * Wraps a LocalDeviceStore reference; the class declares no methods of its own.
 */
package com.mercadopago.mpos.fcu.domain.usecases.tip

import com.mercadopago.mpos.fcu.datasources.local.repositories.LocalDeviceStore

class IsTipEnableByUserUseCase(private val localTipsRepository: LocalDeviceStore) {
}
