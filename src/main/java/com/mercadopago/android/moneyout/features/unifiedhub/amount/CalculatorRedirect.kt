package com.mercadopago.android.moneyout.features.unifiedhub.amount

import com.quanerex.android.mobile_actions.core.base.ActionClient
import com.quanerex.android.mobile_actions.core.executor.ActionExecutor
import com.quanerex.android.mobile_actions.core.executor.ActionRouter

/**
 * Resolves the deeplink into an action, runs it with the given client and closes the screen.
 */
suspend fun TransferAmountActivity.redirectCalculator(
    url: String,
    client: ActionClient
) {
    // If resolving throws or fails, nothing is executed. The screen closes either way.
    runCatching {
        ActionRouter.getFromString(url, null).onSuccess { action ->
            ActionExecutor.execute(client, action)
        }
    }.onFailure {
        finish()
    }
    // Reached on every path, so the screen always finishes.
    finish()
}
