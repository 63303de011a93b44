/*
 * Opens a shift on one store's point of sale. With an opening amount it calls openPosShift with
 * that amount; with a null amount it calls startWorkingDay for the same store and POS ids instead.
 */
package com.mercadopago.android.isp.point.commons.data.repository

import com.mercadopago.payment.flow.fcu.pdv.vo.point_of_sale.OpeningAmount
import com.mercadopago.payment.flow.fcu.pdv.vo.point_of_sale.PosShift
import retrofit2.Response

internal class OpenPosCall(
    private val openPosDto: OpeningAmount?,
    private val repository: DefaultStoreRepository,
    private val storeId: Long,
    private val posId: Long
) {
    suspend operator fun invoke(): Response<PosShift> {
        return openPosDto?.let {
            repository.posShiftApi.openPosShift(
                storeId = storeId,
                posId = posId,
                openPosDTO = openPosDto
            )
        } ?: repository.posShiftApi.startWorkingDay(
            storeId = storeId,
            posId = posId
        )
    }
}
