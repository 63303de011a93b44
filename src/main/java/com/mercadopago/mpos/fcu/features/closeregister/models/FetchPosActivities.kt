/*
 * Fetches one page of a point of sale's activities and passes the repository result to a callback
 * instead of returning it.
 */
package com.mercadopago.mpos.fcu.features.closeregister.models

import com.mercadopago.mpos.fcu.domain.repositories.CloseRegisterRepositoryImpl
import com.mercadopago.payment.flow.fcu.pdv.vo.point_of_sale.SavedPos
import com.mercadopago.payment.flow.fcu.utils.network.ApiResult

internal suspend fun PosOperationSummaryModel.fetchPosActivities(
        pos: SavedPos,
        pageOffset: Int,
        limit: Int,
        result: (ApiResult) -> Unit
 ) {
    // Unlike fetchActivities, the caller picks offset and limit, so this can serve later pages;
    // the callback runs once, after the suspended call returns.
    result((closeRegisterUseCase.getPosActivitiesUseCase.repository as CloseRegisterRepositoryImpl).getActivitiesSession(
            storeId = pos.storeId,
            posId = pos.posId,
            workingDayId = pos.workingDayId,
            pageOffset = pageOffset,
            limit = limit
    ))
}
