/*
 * Works like inputCash but for withdrawals: the same request shape goes to outputCash on the
 * repository held by outputCashUseCase.
 */
package com.mercadopago.mpos.fcu.features.closeregister.models

import com.mercadopago.mpos.fcu.features.pos.vo.CashMovementRequest
import com.mercadopago.payment.flow.fcu.utils.network.ApiResponse
import java.math.BigDecimal

internal suspend fun PosDepositWithdrawCashModel.outputCash(
    amount: BigDecimal,
    reason: String,
    storeId: Long,
    posId: Long,
    result: (ApiResponse) -> Unit
) {
    val request = CashMovementRequest(amount, reason)
    // Runs once the response arrives; a thrown exception skips result.
    result(useCases.outputCashUseCase.repository.outputCash(storeId, posId, request))
}
