package com.mercadopago.android.isp.point.commons.presentation.features.closeregister.models

import com.mercadopago.payment.flow.fcu.utils.network.ApiResult

/**
 * Get the cash activities of a pos working day and execute our defined result() call which shall be a [T, PosActivities]
 */
internal suspend fun PosCashActivitiesModel.getPosActivities(
    storeId: Long,
    posId:  Long,
    workingDayId: Long,
    pageOffset: Int,
    limit: Int,
    result: (ApiResult<PosActivities>) -> Unit
    ) {

    // The offset and limit pass through unchanged, so paging is left to the caller.
    val posActivitiesResult = useCases.getPosActivitiesUseCase.repository.getPosActivities(storeId, posId, workingDayId, pageOffset, limit)
    // Called once, with either a successful or a failed result.
    result(posActivitiesResult)
}
