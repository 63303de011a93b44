package com.mercadopago.android.isp.point.commons.presentation.features.closeregister.models

import com.mercadopago.payment.flow.fcu.R
import com.mercadopago.payment.flow.fcu.core.vo.storeaddress.StoreDTO
import com.mercadopago.payment.flow.fcu.utils.network.ApiResult

/**
 * Create a store with a default store name and pos name
 * and execute our defined result() call with the creation result
 *
 */
internal suspend fun OptinStoreModel.createDefaultStore(result: (ApiResult<PendingWorkingDays>) -> Unit) {
    // The store name comes from storeName() and the pos name from a string resource.
    val storeDTO = StoreDTO(storeName(), context.getString(R.string.point_your_pos))
    val createResult = useCases.createDefaultStoreUseCase.repository.createStore(storeDTO)

    // Called once, with either a successful or a failed result.
    result(createResult)
}
