package com.mercadopago.android.moneyout.features.unifiedhub.amount

import android.os.SystemClock
import androidx.lifecycle.Lifecycle
import com.mercadopago.android.moneyout.commons.exceptions.MoneyOutExceptions
import kotlinx.coroutines.delay

/**
 * Reports the authentication as timed out after 30 seconds and shows the pending error,
 * or keeps it until the activity is started again.
 */
suspend fun TransferAmountActivity.checkAuthTimeout() {
    delay(30_000L)
    // Auth already answered within 30 seconds, so there is nothing to report.
    if (!awaitingAuth) return
    // For example, a start at 1_000 and now at 31_500 report "30500".
    val elapsedMs = SystemClock.elapsedRealtime() - authStartTime
    awaitingAuth = false
    MoneyOutExceptions.report("/money_out/transfers/amount/auth_timeout", mapOf("elapsed_ms" to elapsedMs.toString()))
    if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
        // With no stored error, nothing is shown.
        showPendingEvent(pendingEvent ?: return)
    } else {
        // onResume shows the stored error once the activity is started again.
        resultPending = true
    }
}
