/*
 * Runs the state-tip use case for a TipAction and folds its response into two TipStateCallback
 * instances, built with 0 and 1.
 */
package com.mercadopago.mpos.fcu.engine.functionsactions

import com.mercadopago.payment.flow.fcu.utils.network.fold

internal suspend fun executeTipAction(tipAction: TipAction) {
    val response = tipAction.tipUseCases.stateTipUseCase.invoke()

    response.fold(
        TipStateCallback(tipAction, 0),
        TipStateCallback(tipAction, 1)
    )
}
