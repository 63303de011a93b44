/*
 * Runs a QR resolver deeplink through ActionExecutor, mapping any success value to Unit so callers
 * see only success or failure.
 */
package com.mercadopago.android.moneyout.features.nfc.pix.presentation

import com.quanerex.android.mobile_actions.core.base.ActionClient
import com.quanerex.android.mobile_actions.core.executor.ActionExecutor
import com.quanerex.android.mobile_actions.core.executor.execute

internal suspend fun executeQrResolution(
    actionClient: ActionClient,
    qrResolverDeeplink: String
): Result<Unit> = ActionExecutor.execute(actionClient, qrResolverDeeplink, null).map { }
