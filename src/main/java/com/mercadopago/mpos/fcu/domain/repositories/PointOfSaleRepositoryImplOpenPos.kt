/*
 * Defers opening a POS in a given store, choosing between two service calls when invoked.
 */
package com.mercadopago.mpos.fcu.domain.repositories

import com.mercadopago.payment.flow.fcu.pdv.vo.point_of_sale.OpeningAmount
import com.mercadopago.payment.flow.fcu.pdv.vo.point_of_sale.PosShift
import retrofit2.Response

internal class PointOfSaleRepositoryImplOpenPos(
    private val openPosDTO: OpeningAmount?,
    private val repository: PointOfSaleRepositoryImpl,
    private val storeId: Long,
    private val posId: Long
) : suspend () -> Response<out PosShift> {

    /**
     * A non-null opening amount opens a shift with that amount, while null starts the working day
     * instead; the covariant return type lets either call's response fit.
     */
    override suspend fun invoke(): Response<out PosShift> =
        if (openPosDTO != null) {
            repository.pointOfSaleService.openPosShift(storeId, posId, openPosDTO)
        } else {
            repository.pointOfSaleService.startWorkingDay(storeId, posId)
        }
}
