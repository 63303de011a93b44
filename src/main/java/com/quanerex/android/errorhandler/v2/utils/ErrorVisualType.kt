package com.quanerex.android.errorhandler.v2.utils

/**
 * How an error was shown to the user; [value] is the form sent in tracks and metrics.
 */
enum class ErrorVisualType(val value: String) {
    SNACKBAR("snackbar"),
    FULL_SCREEN("full_screen"),
    VISUAL_TYPE_SCREEN("full_screen"),
    VISUAL_TYPE_CUSTOM_SCREEN("custom_screen"),
    ERROR_SCREEN("error_screen"),
    RETRY_SCREEN("retry_screen"),
    WAITING_SCREEN("waiting_screen"),
    FAILURE_SCREEN("failure_screen"),
    FAILURE_SCREEN_FALLBACK("failure_screen_fallback"),
    CUSTOM_FULL_SCREEN("custom_full_screen"),
    CUSTOM_FULL_SCREEN_V2("custom_full_screen_v2"),
    SUBSCRIPTION_SCREEN("subscription_screen"),
    SUBSCRIPTION_NATIVE_SCREEN("subscription_native_screen"),
    CONTINGENCY_SUBSCRIPTION("contingency_subscription"),
    CONTINGENCY_WAITING("contingency_waiting"),
    CONTINGENCY_CONGRATS("contingency_congrats")
}
