/*
 * Reacts to a start-authentication action only by writing an info log entry under TAG, and starts
 * no other work.
 */
package com.quanerex.android.nfcpayments.payments.domain.actions.custom

import android.content.Context
import android.util.Log
import com.quanerex.android.nfcpayments.payments.domain.model.Action
import com.quanerex.android.nfcpayments.payments.extensions.logMessage

internal class StartAuthenticationCustomHandler(context: Context) : CustomActionHandler {
    override suspend fun handleAction(action: Action?, id: String?) {
        // The is-check also rejects null, so a null action takes the failure-log branch.
        if (action is Action.StartAuthenticationActionData) {
            Log.i(TAG, "Starting authentication process...")
        } else {
            "Failure to cast class: ${action.toString()} to: ActionData.FinishActionData".logMessage()
        }
    }

    companion object {
        private const val TAG = "StartAuthenticationCustomHandler"
    }
}
