package com.quanerex.android.nfcpayments.core.enrollment.util

import kotlinx.coroutines.delay

// Waits ten minutes before notifying the session util that its timer ran out.
internal suspend fun initTimerDelay() {
    // 600000 ms is 600 seconds; cancelling the coroutine during delay skips onTimeout.
    delay(600000L)
    TokenizationSessionUtil.onTimeout()
}
