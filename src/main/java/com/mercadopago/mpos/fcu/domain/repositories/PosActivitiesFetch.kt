/*
 * Fetches one window of a working day's operations as a suspend extension over the shift API.
 */
package com.mercadopago.mpos.fcu.domain.repositories

import com.mercadopago.payment.flow.fcu.pdv.services.PosShiftApi
import com.mercadopago.payment.flow.fcu.pdv.vo.point_of_sale.POSActivitiesResponse
import retrofit2.Response

/**
 * Offset and limit go straight through, so paging across calls is left to the caller.
 */
internal suspend fun PosShiftApi.fetchPosActivities(
    storeId: Long,
    posId: Long,
    workingDayId: Long,
    offset: Int,
    limit: Int,
): Response<POSActivitiesResponse> =
    getWorkingDayOperations(storeId, posId, workingDayId, offset, limit)
