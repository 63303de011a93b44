/*
 * Opens the URL carried by a deeplink action, and lets the action's own finish flag decide whether
 * the current screen closes; any other action type is only logged.
 */
package com.quanerex.android.nfcpayments.payments.domain.actions.custom

import android.content.Context
import com.quanerex.android.nfcpayments.payments.domain.model.Action2
import com.quanerex.android.nfcpayments.payments.extensions.logMessage
import com.quanerex.android.nfcpayments.payments.extensions.openUrl

internal class DeeplinkCustomHandler(
    private val context: Context,
) : CustomActionHandler {
    override suspend fun handleAction(action: Action2, trackPath: String) {
        val data = action as? Action2.DeeplinkActionData
        if (data == null) {
            logMessage("Failure to cast class: $action to: ActionData.DeeplinkActionData")
            return
        }

        val deepLink = data.url
        // Unlike the fixed finish values in the other handlers, this one comes from the action
        // payload.
        context.openUrl(deepLink, finish = data.finish)
    }
}
