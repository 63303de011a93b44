/*
 * Refreshes the push notification token through PushTokenUpdater using the stored context.
 */
package com.quanerex.android.nfcpayments.core.session.login.actions

import android.content.Context
import com.quanerex.android.nfcpayments.core.messaging.notification.PushTokenUpdater
import com.quanerex.android.nfcpayments.core.session.action.ParameterizedSessionAction

internal class NotificationSetupAction(
    private val context: Context,
) : ParameterizedSessionAction {
    /**
     * The argument is ignored; only the context reaches PushTokenUpdater.
     */
    override suspend fun run(argument: String) {
        PushTokenUpdater.updatePushToken(context)
    }
}
