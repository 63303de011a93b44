/*
 * Sends one view event for the shield path, carrying the session, supported and required scopes
 * and the referring screen. Each set is attached under its own key, and all of them must be added
 * before send.
 */
package com.quanerex.android.collaborators.tracking

import com.quanerex.android.melidata.MeliDataTracker

object ShieldTracker {

    /**
     * JvmStatic lets Java code call this as a static method.
     */
    @JvmStatic
    fun trackShieldEvent(sessionScope: Set<String>, supportedScope: Set<String>, requiredScope: Set<String>, refererScreen: Set<String>) {
        val builder = MeliDataTracker.trackView("/collaborators/shield")
        builder.withData("session_scope", sessionScope)
        builder.withData("supported_scope", supportedScope)
        builder.withData("required_scope", requiredScope)
        builder.withData("referer_screen", refererScreen)
        builder.send()
    }

}
