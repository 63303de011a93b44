/*
 * Calls the listener's onLogout when an event bundle holds a post-logout key or an SSO logout
 * origin.
 */
package com.quanerex.android.portable_widget.configurable

import android.os.Bundle

internal object LogoutEventHandler {
    fun handleLogoutEvent(listener: LogoutEventListener, event: Bundle) {
        if (event.containsKey("login_post_logout_action") ||
            event.containsKey("login_post_sso_event_action")
        ) {
            listener.onLogout()
        }

        // Separate check, so a bundle matching both conditions can call onLogout twice.
        if (event.getString("logout_origin") == "sso_logout") {
            listener.onLogout()
        }
    }
}
