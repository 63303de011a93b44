/*
 * Builds a StoreDTO from the prompt text and a localized string, asks the point-of-sale repository
 * to create that store, and passes the ApiResult<Int> to the callback.
 */
package com.mercadopago.mpos.fcu.features.closeregister.models

import com.mercadopago.mpos.fcu.domain.repositories.PointOfSaleRepositoryImpl
import com.mercadopago.payment.flow.fcu.FcuStringIds
import com.mercadopago.payment.flow.fcu.core.vo.storeaddress.StoreDTO
import com.mercadopago.payment.flow.fcu.utils.network.ApiResult

suspend fun OptinStoreModel.runCreateDefaultStore(result: (ApiResult<Int>) -> Unit){
    // getPromptText() and context are read when this runs, so the store gets whatever text the
    // model holds at that moment.
    val storeDTO = StoreDTO(
        getPromptText(),
        context.getString(FcuStringIds.point_your_pos)
    )

    result(
        (posUseCase.createDefaultStoreUseCase.repository as PointOfSaleRepositoryImpl).createStore(
            storeDTO,
        )
    )
}
