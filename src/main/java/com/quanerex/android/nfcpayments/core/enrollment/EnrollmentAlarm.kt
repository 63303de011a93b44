/*
 * Broadcast receiver that, when woken, asks EnrollmentPushHandler to fire enrollment if needed for
 * the user id currently reported by AuthenticationFacade.
 */
package com.quanerex.android.nfcpayments.core.enrollment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.commons.logging.Log
import com.quanerex.android.nfcpayments.core.tokenization.domain.EnrollmentPushHandler

class EnrollmentAlarm : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        Log.debug("EnrollmentAlarm")
        // With a null context nothing is fired; only the log line runs.
        context?.let { safeContext ->
            EnrollmentPushHandler
                .create(safeContext)
                .fireEnrollmentIfNeeded(
                    context = safeContext,
                    userId = AuthenticationFacade.getUserId()
                )
        }
    }
}
