/*
 * Lists the screen kinds a delayed step can show, with NONE as fallback.
 */
package com.quanerex.android.errorhandler.v2.core.dynamicdataconfig.domain.model

enum class StepDelayScreenType {
    WAITING,
    ERROR,
    RETRY,
    SUBSCRIPTION,
    SUBSCRIPTION_NATIVE,
    NONE;

    companion object ScreenTypeParser {
        /**
         * Matching is exact and case-sensitive, so "Waiting" gives NONE and SUBSCRIPTION_NATIVE
         * never results.
         */
        fun parse(string: String): StepDelayScreenType = when (string) {
            "waiting" -> WAITING
            "error" -> ERROR
            "retry" -> RETRY
            "subscription" -> SUBSCRIPTION
            else -> NONE
        }
    }
}
