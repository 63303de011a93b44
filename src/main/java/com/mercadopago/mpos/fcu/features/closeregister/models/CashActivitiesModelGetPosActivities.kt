/*
 * Fetches one page of POS activities for a store, POS and working day, and hands the resulting
 * ApiResult straight to the callback.
 */
package com.mercadopago.mpos.fcu.features.closeregister.models

import com.mercadopago.mpos.fcu.domain.repositories.CloseRegisterRepositoryImpl
import com.mercadopago.payment.flow.fcu.utils.network.ApiResult

suspend fun PosCashActivitiesModel.runGetPosActivities(
    storeId: Long, posId: Long, workingDayId: Long,
    pageOffset: Int,
    limit: Int,
    result: (ApiResult<ActivitiesDTOResponse?>) -> Unit
){
    // The cast fails with ClassCastException if the repository is not CloseRegisterRepositoryImpl,
    // and then the callback is not called.
    result(
        (closeRegisterUseCase.getPosActivitiesUseCase.repository as CloseRegisterRepositoryImpl).getPosActivities(
            storeId,
            posId,
            workingDayId,
            pageOffset,
            limit
        )
    )
}
