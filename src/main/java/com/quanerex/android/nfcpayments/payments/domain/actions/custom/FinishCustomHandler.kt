/*
 * Closes the current activity through the context when given a finish action; other action types
 * are logged and ignored.
 */
package com.quanerex.android.nfcpayments.payments.domain.actions.custom

import android.content.Context
import com.quanerex.android.nfcpayments.payments.domain.model.Action2
import com.quanerex.android.nfcpayments.payments.extensions.finishActivity
import com.quanerex.android.nfcpayments.payments.extensions.logMessage

internal class FinishCustomHandler(
    private val context: Context,
) : CustomActionHandler {
    override suspend fun handleAction(action: Action2, trackPath: String) {
        val data = action as? Action2.FinishActionData
        if (data == null) {
            logMessage("Failure to cast class: $action to: ActionData.FinishActionData")
            return
        }

        // No field of the action is read; its type alone triggers the finish.
        context.finishActivity()
    }
}
