/*
 * Looks up the working day of a saved pos in the repository, and falls back to null through
 * getOrDefault.
 */
package com.mercadopago.android.isp.point.commons.presentation.features.closeregister.models

import com.mercadopago.payment.flow.fcu.pdv.vo.point_of_sale.PosShift
import com.mercadopago.payment.flow.fcu.pdv.vo.point_of_sale.SavedPos
import com.mercadopago.payment.flow.fcu.utils.network.getOrDefault

internal suspend fun CloseRegisterModel.getWorkingDay(pos: SavedPos): PosShift? {
    // The lookup is keyed by the pos's store id, pos id and working day id.
    return getOrDefault(useCases.getWorkingDayUseCase.repository.getWorkingDay(pos.storeId, pos.posId, pos.workingDayId), null)
}
