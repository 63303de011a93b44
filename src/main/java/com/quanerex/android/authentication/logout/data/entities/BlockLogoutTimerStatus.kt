/*
 * Timer states: InProgress carries a time value, and Finish carries a URI string.
 */
package com.quanerex.android.authentication.logout.data.entities

sealed class BlockLogoutTimerStatus {
    class InProgress(val time: Long) : BlockLogoutTimerStatus()
    class Finish(val uri: String) : BlockLogoutTimerStatus()
}
