package com.quanerex.android.nfcpayments.core.utils.enum_

/**
 * Represents the status of the Tap and Pay application in the foreground.
 *
 * This enum class contains three possible values:
 * [DEFAULT], [FOREGROUND], and [ERROR]. Each value has an associated string
 * that allows it to be identified and managed within the application flow.
 *
 * @property value The integer used to represent the status.
 * @property description A descriptive string that provides more information about the status.
 */
internal enum class TapAndPayForegroundStatus(val value: Int, val description: String) {
    DEFAULT(0, "default"),
    FOREGROUND(1, "foreground"),
    /**
     * The description here is "unknown", not "error"; ERROR is the only negative value.
     */
    ERROR(-1, "unknown"),
    ;

    /**
     * An empty companion lets extension functions be declared on
     * TapAndPayForegroundStatus.Companion.
     */
    companion object
}
