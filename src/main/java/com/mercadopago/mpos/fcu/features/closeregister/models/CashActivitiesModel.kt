/*
 * Launches a coroutine in a scope the caller supplies and, inside it, calls getPosActivities with
 * the store, POS and working-day ids, the page, a constant 20 and the result handler. The handler
 * receives the outcome asynchronously.
 */
package com.mercadopago.mpos.fcu.features.closeregister.models

import com.mercadopago.mpos.fcu.domain.usecases.closeregister.CloseRegisterUseCase
import com.mercadopago.mpos.fcu.features.closeregister.presenters.PosCashActivitiesResultHandler
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SettingsRepo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CashActivitiesModel(
    val posRepository: SettingsRepo,
    val closeRegisterUseCase: CloseRegisterUseCase
) {


    fun loadPosActivities(
        storeId: Long,
        posId: Long,
        workingDayId: Long,
        page: Int,
        scope: CoroutineScope,
        result: PosCashActivitiesResultHandler
    ) {
        // loadPosActivities returns at once. If the supplied scope is cancelled, the pending
        // request is cancelled with it.
        scope.launch {
            getPosActivities(
                storeId,
                posId,
                workingDayId,
                page,
                20,
                result
            )
        }
    }
}
