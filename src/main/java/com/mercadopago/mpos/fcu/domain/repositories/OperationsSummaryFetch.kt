/*
 * Wraps the shift API's working-day operations summary call as a suspend extension taking store,
 * pos and working-day ids.
 */
package com.mercadopago.mpos.fcu.domain.repositories

import com.mercadopago.payment.flow.fcu.pdv.services.PosShiftApi
import com.mercadopago.payment.flow.fcu.pdv.vo.point_of_sale.PosActivitySummary
import retrofit2.Response

internal suspend fun PosShiftApi.fetchOperationsSummary(
    storeId: Long,
    posId: Long,
    workingDayId: Long,
): Response<PosActivitySummary> = getWorkingDayOperationsSummary(storeId, posId, workingDayId)
