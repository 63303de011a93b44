/*
 * Fetches the first page of a point of sale's activities from the close-register repository, using
 * the model's maxRetries as the page size.
 */
package com.mercadopago.mpos.fcu.features.closeregister.models

import com.mercadopago.mpos.fcu.domain.repositories.CloseRegisterRepositoryImpl
import com.mercadopago.payment.flow.fcu.pdv.vo.point_of_sale.SavedPos

/**
 * The offset is fixed at 0, and maxRetries must already be set, as loadPosSummaryAndActivities
 * does before calling this.
 */
internal suspend fun PosOperationSummaryModel.fetchActivities(pos: SavedPos) =
    (closeRegisterUseCase.getPosActivitiesUseCase.repository as CloseRegisterRepositoryImpl).getActivitiesSession(
        storeId = pos.storeId,
        posId = pos.posId,
        workingDayId = pos.workingDayId,
        pageOffset = 0,
        limit = maxRetries
    )
