/*
 * Bundles the five point-of-sale use cases into one value that can be passed and compared as a
 * whole.
 */
package com.mercadopago.mpos.fcu.domain.usecases.pos

data class PosUseCase(
    val getStoreFromPosUseCase: GetStoreFromPosUseCase,
    val createDefaultStoreUseCase: CreateDefaultStoreUseCase,
    val togglePosCashManagment: TogglePosCashManagementUseCase,
    val getStoresUseCase: GetStoresUseCase,
    val openPosUseCase: OpenPosUseCase
)
