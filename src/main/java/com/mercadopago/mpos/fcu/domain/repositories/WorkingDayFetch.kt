/*
 * Fetches one working day by store, pos and working-day id, returning the raw response for the
 * caller to inspect.
 */
package com.mercadopago.mpos.fcu.domain.repositories

import com.mercadopago.payment.flow.fcu.pdv.services.PosShiftApi
import com.mercadopago.payment.flow.fcu.pdv.vo.point_of_sale.PosShift
import retrofit2.Response

internal suspend fun PosShiftApi.fetchWorkingDay(
    storeId: Long,
    posId: Long,
    workingDayId: Long,
): Response<PosShift> =
    getWorkingDays(storeId, posId, workingDayId)
