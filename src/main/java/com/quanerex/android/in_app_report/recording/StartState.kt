/*
 * Marks the given Bundle with the "start" recording state only.
 */
package com.quanerex.android.in_app_report.recording

import android.os.Bundle

internal object StartState : Function1<Bundle, Unit> {
    override fun invoke(sendState: Bundle) {
        sendState.putString("state", "start")
    }
}
