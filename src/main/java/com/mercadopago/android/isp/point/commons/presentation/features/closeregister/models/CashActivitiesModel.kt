/*
 * Starts paged loading of a register's cash activities in a coroutine scope that the caller
 * supplies. Results go back through a PosActivitiesCallback rather than a return value.
 */
package com.mercadopago.android.isp.point.commons.presentation.features.closeregister.models

import com.mercadopago.android.isp.point.commons.domain.usecase.closeRegister.CloseRegisterUseCase
import com.mercadopago.android.isp.point.commons.presentation.features.closeregister.presenters.PosActivitiesCallback
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SettingsRepo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class CashActivitiesModel(
    private val posRepository: SettingsRepo,
    private val closeRegisterUseCase: CloseRegisterUseCase
) {

    /**
     * This returns at once. The caller's scope controls cancellation, and the result arrives later
     * through `result`.
     */
    fun fetchPosActivities(
        storeId: Long,
        posId: Long,
        posShiftId: Long,
        offset: Int,
        scope: CoroutineScope,
        result: PosActivitiesCallback
    ) {
        scope.launch {
            // Every request asks for PAGE_SIZE items starting at `offset`.
            getPosActivities(storeId, posId, posShiftId, offset, PAGE_SIZE, result)
        }
    }

    companion object {
        /**
         * A fixed page size of 20, so a caller would advance `offset` by 20 for each page, from 0
         * to 20 to 40.
         */
        const val PAGE_SIZE = 20
    }
}
