package com.quanerex.android.app_monitoring.setup.features.session

import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.app_monitoring.setup.infra.callback.CallbackRegistry

/**
 * The monitoring session: the app session id that tracks carry ([AppMonitoring.sensors]), renewed
 * when the caller says it expired and when another user logs in or out.
 */
class SessionFeature(callbackRegistry: CallbackRegistry) : SessionState {

    @Volatile
    private var userId: String? = null

    @Volatile
    private var userChanged = false

    init {
        callbackRegistry.registerUserIdListener { newUserId ->
            val id = newUserId as String?
            if (id != userId) {
                // The first user known after start keeps the session that is already running.
                userChanged = userId != null || userChanged
                userId = id
            }
        }
    }

    /** The current session id; a new one when [sessionExpired] or the user changed since. */
    fun getSessionId(sessionExpired: Boolean): String? {
        val renew = sessionExpired || userChanged
        userChanged = false
        return AppMonitoring.sensors.getSessionId(renew)
    }
}
