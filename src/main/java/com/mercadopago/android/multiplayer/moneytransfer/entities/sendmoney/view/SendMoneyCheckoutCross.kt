/*
 * Extends SendMoneyActivity with a suspending step that delegates checkout-cross loading to its
 * view model.
 */
package com.mercadopago.android.multiplayer.moneytransfer.entities.sendmoney.view

import java.math.BigDecimal

internal suspend fun SendMoneyActivity.goToCheckoutCross(
    flow: String,
    amount: BigDecimal,
    collectorId: String,
) {
    // Origin, inputData and inputType come from the activity; the caller supplies only the flow,
    // amount and collector id.
    viewModel.loadCheckoutCross(origin, flow, amount, inputData, collectorId, inputType)
}
