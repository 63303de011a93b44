/*
 * Reacts to data-dispatcher events on behalf of AuthSessionTracker. When startup completes, it
 * refreshes the session once if none is held yet and authentication has started. On authentication
 * events it either refreshes after a login or clears the stored ids and runs the logout callbacks.
 */
package com.quanerex.android.app_monitoring.extension

import android.os.Bundle
import com.quanerex.android.authentication.AuthenticationManager
import com.quanerex.android.data_dispatcher.core.EventListener2
import com.quanerex.android.data_dispatcher.core.ThreadMode
import com.quanerex.android.data_dispatcher.core.base.BaseEventDispatcher

// Kind 0 reacts to the startup completion, any other kind to authentication events
internal class LoginEventListener(
    private val owner: AuthSessionTracker,
    private val kind: Int
) : EventListener2 {

    override fun onEvent(event: Bundle) {
        when (kind) {
            0 -> if (owner.currentSession == null && AuthenticationManager.isStarted()) owner.refreshSession()
            else -> {
                // After the new ids are stored, restoreSession reads them back and notifies
                // listeners a second time.
                if (event.getString("event_type") == "login_success") {
                    owner.refreshSession()
                    owner.restoreSession()
                } else if (event.containsKey("login_post_logout_action") || event.containsKey("login_post_sso_event_action")) {
                    // The stored ids are removed and null is pushed to listeners before the logout
                    // callbacks run.
                    owner.localStorageService.remove("localUserId")
                    owner.localStorageService.remove("localSiteId")
                    owner.notifyUserId(null)
                    owner.notifyMetadata(mapOf("site_id" to null))
                    owner.restoreSession()
                    owner.logoutCallbacks.value.forEach {
                        it.invoke()
                    }
                }
            }
        }
    }

    override fun engineClass(): Class<out BaseEventDispatcher> =
        when (kind) {
            0 -> BaseEventDispatcher::class.java
            else -> BaseEventDispatcher::class.java
        }

    override fun threadMode(): ThreadMode = ThreadMode.CALLER
}
