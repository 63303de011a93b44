/*
 * Fetches a point of sale's operations summary for its store, POS and working day from the
 * repository behind the summary use case.
 */
package com.mercadopago.mpos.fcu.features.closeregister.models

import com.mercadopago.mpos.fcu.domain.repositories.CloseRegisterRepositoryImpl
import com.mercadopago.payment.flow.fcu.pdv.vo.point_of_sale.SavedPos

internal suspend fun PosOperationSummaryModel.fetchSummary(pos: SavedPos) =
    (closeRegisterUseCase.getOperationsSummaryUseCase.repository as CloseRegisterRepositoryImpl).getOperationsSummarySession(
        storeId = pos.storeId,
        posId = pos.posId,
        workingDayId = pos.workingDayId
    )
