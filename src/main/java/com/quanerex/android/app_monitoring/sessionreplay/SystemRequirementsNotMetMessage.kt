/*
 * Lazily builds the message stating that Session Replay is disabled because minimum system
 * requirements are unmet.
 */
package com.quanerex.android.app_monitoring.sessionreplay

internal object SystemRequirementsNotMetMessage : Function0<String> {
    override fun invoke(): String =
        "Session replay is disabled" +
            " because the system doesn't meet the minimum Session Replay requirements"
}
