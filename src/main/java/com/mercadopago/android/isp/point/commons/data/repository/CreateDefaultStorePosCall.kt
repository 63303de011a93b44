/*
 * Wraps a single suspend request that asks the repository's POS shift API to create a point of
 * sale for the given default store, returning the raw Retrofit response.
 */
package com.mercadopago.android.isp.point.commons.data.repository

import com.mercadopago.payment.flow.fcu.core.vo.storeaddress.StoreDTO
import com.mercadopago.payment.flow.fcu.pdv.vo.point_of_sale.PosResponse
import retrofit2.Response

internal class CreateDefaultStorePosCall(
    private val repository: DefaultStoreRepository,
    private val defaultStore: StoreDTO
) {
    suspend operator fun invoke(): Response<PosResponse> =
        repository.posShiftApi.createDefaultStorePos(defaultStore = defaultStore)
}
