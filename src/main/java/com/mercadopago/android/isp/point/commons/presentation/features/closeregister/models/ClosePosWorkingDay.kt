package com.mercadopago.android.isp.point.commons.presentation.features.closeregister.models

import com.mercadopago.payment.flow.fcu.pdv.vo.point_of_sale.CloseWorkingDayRequest
import com.mercadopago.payment.flow.fcu.pdv.vo.point_of_sale.PosShift
import com.mercadopago.payment.flow.fcu.pdv.vo.point_of_sale.SavedPos
import com.mercadopago.payment.flow.fcu.utils.network.getOrDefault
import java.math.BigDecimal

/**
 * closes a pos workingDay base on [SavedPos.storeId], [SavedPos.posId], [SavedPos.workingDayId]
 *
 * @param [pos] the pos whose working day is closed; it is saved again without a working day
 * @param [cashCount] the counted cash sent with the request
 */
internal suspend fun CloseRegisterModel.closePOSWorkingDay(pos: SavedPos, cashCount: BigDecimal): PosShift? {
    // The request must capture the working day id before the reset below, or id 0 would be sent.
    val request = CloseWorkingDayRequest(pos.workingDayId, cashCount)
    pos.workingDayId = 0L
    // The pos is saved without a working day before the close call, so it stays cleared even when
    // that call fails and null is returned.
    settingsRepo.setNewSelectedPos(pos)
    return getOrDefault(useCases.closeWorkingDayUseCase.repository.closeWorkingDay(pos.storeId, pos.posId, request), null)
}
