/*
 * Day counts that TrackLimiterImpl requires to pass between repeated sends.
 */
package com.quanerex.android.nfcpayments.core.tracking.limiter

@Suppress("MagicNumber")
enum class TrackFrequency(val value: Int) {
    DAILY(1),
    WEEKLY(7),
    MONTHLY(30)
}
