/*
 * Keeps the signed-in user id and site id in local storage and pushes them to registered
 * listeners. Construction first replays the stored values, then subscribes LoginEventListener to
 * startup completion (kind 0) and to authentication events (kind 1). refreshSession reads both ids
 * from AuthenticationFacade, and an id that comes back null leaves its stored value and its
 * listeners untouched.
 */
package com.quanerex.android.app_monitoring.extension

import com.quanerex.android.app_monitoring.setup.infra.callback.CallbackRegistry
import com.quanerex.android.app_monitoring.setup.infra.storage.LocalStorage2
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.data_dispatcher.core.DataDispatcher

internal class AuthSessionTracker(
    val localStorageService: LocalStorage2
) : CallbackRegistry() {

    init {
        restoreSession()
        DataDispatcher.subscribe(
            "startup-application-completed", LoginEventListener(this, 0)
        )
        DataDispatcher.subscribe(
            "auth_event_topic", LoginEventListener(this, 1)
        )
    }

    fun restoreSession() {
        localStorageService.getString("localUserId")?.let { notifyUserId(it) }
        localStorageService.getString("localSiteId")
            ?.let { notifyMetadata(mapOf("site_id" to it)) }
    }

    fun refreshSession() {
        AuthenticationFacade.getUserId()?.let {
            localStorageService.put("localUserId", it)
            notifyUserId(it)
        }
        AuthenticationFacade.getSiteId()?.let {
            localStorageService.put("localSiteId", it)
            notifyMetadata(mapOf("site_id" to it))
        }
    }
}
