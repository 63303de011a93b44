package com.quanerex.android.cross_app_links.core.infrastructure.date

/**
 * Answers the link policies' date questions with [calculator].
 */
class DateRepository(private val calculator: DateCalculatorImpl) {

    /**
     * True when more than [timeToLiveMinutes] minutes have passed since [executedTimestamp]. No
     * timestamp, no time to live or a timestamp that can't be read never expires.
     */
    fun isExpired(executedTimestamp: String?, timeToLiveMinutes: Int?): Boolean {
        if (executedTimestamp.isNullOrBlank() || timeToLiveMinutes == null) return false
        val executed = calculator.parse(executedTimestamp) ?: return false
        return calculator.minutesBetween(executed, calculator.now()) > timeToLiveMinutes
    }
}
