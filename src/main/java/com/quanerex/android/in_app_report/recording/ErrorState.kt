/*
 * Writes an "error" state into the given Bundle, with the numeric code and reason text under fixed
 * keys.
 */
package com.quanerex.android.in_app_report.recording

import android.os.Bundle

internal class ErrorState(private val errorCode: Int, private val reason: String) : Function1<Bundle, Unit> {
    override fun invoke(sendState: Bundle) {
        sendState.apply {
            putString("state", "error")
            putInt("code", errorCode)
            putString("reason", reason)
        }
    }
}
