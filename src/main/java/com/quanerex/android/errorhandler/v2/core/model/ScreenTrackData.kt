package com.quanerex.android.errorhandler.v2.core.model

/**
 * Track names and values describing how a screen error was entered.
 */
enum class ScreenTrackData(val trackName: String, val value: String) {
    /**
     * All three share one track name; only the value differs.
     */
    ENTRY_METHOD_SDK("entry_method", "SDK"),
    ENTRY_METHOD_DEEPLINK("entry_method", "DEEPLINK"),
    ENTRY_METHOD_COMPOSE("entry_method", "COMPOSE")
}
