package com.quanerex.android.nfcpayments.core.tokenization.domain

import android.os.SystemClock
import com.quanerex.android.nfcpayments.core.configuration.ttlconfig.TTLConfigurationData
import com.quanerex.android.nfcpayments.core.utils.ClockState
import java.util.concurrent.TimeUnit

/**
 * True when the current tokenization sequence has outlived the configured time limit: it has
 * failed at least once (the sequence counter is past 1) and its first attempt started more than
 * pushTimeLimitInMinutes ago. The sequence restarts at 1 on logout (TokenizationTimeLogoutAction).
 */
internal fun ClockState.shouldBlockTokenization(ttlConfig: TTLConfigurationData): Boolean {
    if (sequenceClock <= 1) return false
    val elapsedMillis = SystemClock.elapsedRealtime() - ClockState.initialElapsedTime
    return elapsedMillis > TimeUnit.MINUTES.toMillis(ttlConfig.pushTimeLimitInMinutes.toLong())
}
