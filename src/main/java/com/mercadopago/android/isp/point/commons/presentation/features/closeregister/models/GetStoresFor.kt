package com.mercadopago.android.isp.point.commons.presentation.features.closeregister.models

import com.mercadopago.payment.flow.fcu.pdv.services.PosShiftApi
import com.mercadopago.payment.flow.fcu.utils.network.ApiResult

/**
 * Get stores and execute our defined result() call which shall be a [T, StorePos]
 *
 * we ask for the first page (offset 0) with a limit of 20
 *
 */
internal suspend fun OptinStoreModel.getStores(result: (ApiResult<StorePos>) -> Unit) {
    // Only offset 0 with limit 20 is requested, so stores past the twentieth are never fetched.
    val listResult = useCases.getStoresUseCase.repository.getStores(0, 20, PosShiftApi.noCacheHeaders)

    result(listResult)
}
