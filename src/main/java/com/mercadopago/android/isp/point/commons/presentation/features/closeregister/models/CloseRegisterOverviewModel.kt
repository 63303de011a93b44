/*
 * Records cash moved into or out of a register. Each operation is started in the caller's
 * coroutine scope and reports through a DepositWithdrawCashCallback.
 */
package com.mercadopago.android.isp.point.commons.presentation.features.closeregister.models

import com.mercadopago.android.isp.point.commons.domain.usecase.closeRegister.CloseRegisterUseCase
import com.mercadopago.android.isp.point.commons.presentation.features.closeregister.presenters.DepositWithdrawCashCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.math.BigDecimal

internal class CloseRegisterOverviewModel(
    private val closeRegisterUseCase: CloseRegisterUseCase
) {

    /**
     * The value and description may be null and are passed on unchecked. Note that the argument
     * order changes to value, description, storeId, posId.
     */
    fun depositCash(
        storeId: Long,
        posId: Long,
        value: BigDecimal?,
        description: String?,
        scope: CoroutineScope,
        callback: DepositWithdrawCashCallback
    ) {
        scope.launch {
            inputCash(value, description, storeId, posId, callback)
        }
    }

    /**
     * This mirrors depositCash, with the same argument reordering, but runs the outgoing-cash
     * operation instead.
     */
    fun withdrawCash(
        storeId: Long,
        posId: Long,
        value: BigDecimal?,
        description: String?,
        scope: CoroutineScope,
        callback: DepositWithdrawCashCallback
    ) {
        scope.launch {
            outputCash(value, description, storeId, posId, callback)
        }
    }
}
