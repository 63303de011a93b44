/*
 * Groups five POS use cases in one data class, which gives equals, hashCode and copy over all
 * five.
 */
package com.mercadopago.android.isp.point.commons.domain.usecase.pos

data class PosUseCase(
    val getStoreFromPosUseCase: GetStoreFromPosUseCase,
    val createDefaultStoreUseCase: CreateDefaultStoreUseCase,
    val togglePosCashManagement: TogglePosCashManagementUseCase,
    val getStoresUseCase: GetStoresUseCase,
    val openPosUseCase: OpenPosUseCase,
)
