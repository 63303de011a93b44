/*
 * Holds the user and site ids from the attributes, hands them to callers and writes them to local
 * storage under "localUserId" and "localSiteId". The id requests answer at once. The login and
 * logout subscriptions and the stored-id check happen only after registerStartupListener has been
 * called and the "startup-application-completed" event has then arrived.
 */
package com.quanerex.android.app_monitoring.setup.infra.configuration

import com.quanerex.android.app_monitoring.setup.features.attributes.AttributesValues
import com.quanerex.android.app_monitoring.setup.infra.callback.ApplicationCompletedCallback
import com.quanerex.android.app_monitoring.setup.infra.callback.CallbackAdapter
import com.quanerex.android.app_monitoring.setup.infra.featureEnabler.LocalStorage
import com.quanerex.android.app_monitoring.setup.infra.featureEnabler.LocalStorageServiceImp
import com.quanerex.android.commons.data.dispatcher.DataDispatcher
import com.quanerex.android.data_dispatcher.core.EventBus

class UserConfiguration(
    private val attributes: AttributesValues,
    val onApplicationCompletedCallback: ApplicationCompletedCallback,
) {
    private val localStorageService: LocalStorage by lazy { LocalStorageServiceImp }

    private val callbackList: MutableList<() -> Unit> by lazy { mutableListOf() }

    fun persistIdsToLocalStorage() {
        localStorageService.save(attributes.userId, "localUserId")
        localStorageService.save(attributes.siteId, "localSiteId")
    }

    /**
     * The callback always fires at once, with "unknown" when siteId is null. In that case a
     * closure that re-reads attributes.siteId is also queued in callbackList, so the same callback
     * can be called a second time.
     */
    fun requestSiteId(callback: (String) -> Unit) {
        val siteId = attributes.siteId
        callback(siteId ?: "unknown")
        if (siteId == null) callbackList.add { callback(attributes.siteId ?: "unknown") }
    }

    fun requestUserId(callback: (String) -> Unit) {
        val userId = attributes.userId
        callback(userId ?: "unknown")
        // As with requestSiteId, a second call is queued only when the first answer was the
        // "unknown" fallback.
        if (userId == null) callbackList.add { callback(attributes.userId ?: "unknown") }
    }

    /**
     * Waits for the start of the application to subscribe to the login and logout events
     * and to store the ids when no user id is stored locally yet.
     */
    fun registerStartupListener() {
        // The body runs only when the event arrives, not at registration.
        EventBus.subscribe("startup-application-completed", CallbackAdapter(0, {
            DataDispatcher.subscribe("login_finish", StartEventListener(this, 0))
            DataDispatcher.subscribe("auth_logout", StartEventListener(this, 1))

            //Validate ids in local storage
            val localUserId =
                localStorageService.getString("localUserId", null)
            // The ids are written only when the user id is not the literal "unknown" and nothing
            // non-blank is stored yet, so a stored id is never overwritten here.
            if(attributes.userId != "unknown" && localUserId.isNullOrBlank()) {
                persistIdsToLocalStorage()
            }
        }))
    }
}
