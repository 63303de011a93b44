/*
 * Chooses a session-id source on each call. When the "melidata_session_id_migration" feature flag
 * is on, ids come from AppMonitoring; otherwise they come from the local SessionManager. The flag
 * is read again on every call, with false as its default, so the source can change between calls.
 * restartSessionId only resets the local manager.
 */
package com.quanerex.android.melidata.session

import android.content.Context
import com.quanerex.android.melidata.storage.SessionManager
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker

private const val MIGRATION_KEEPNITE_FF_NAME = "melidata_session_id_migration"

internal class MelidataSessionSwitcher(context: Context) {
    private val sessionManager: SessionManager = SessionManager(context)

    private val appMonitoringSessionManager: AppMonitoringSessionManagerImp = AppMonitoringSessionManagerImp()

    /**
     * Ignores the flag and always asks AppMonitoring.
     */
    fun getNewSessionId(generateSession: Boolean) = appMonitoringSessionManager.gerSessionId(generateSession)

    fun getSessionId(): String? =
        if (FeatureFlagChecker.isFeatureEnabled(MIGRATION_KEEPNITE_FF_NAME, false)) {
            appMonitoringSessionManager.getSessionId()
        } else {
            sessionManager.getSessionId()
        }

    fun restartSessionId() {
        sessionManager.restartSessionId()
    }

    fun getSessionId(generateSession: Boolean) =
        if (FeatureFlagChecker.isFeatureEnabled(MIGRATION_KEEPNITE_FF_NAME, false)) {
            appMonitoringSessionManager.gerSessionId(generateSession)
        } else {
            sessionManager.getSessionId(generateSession)
        }

    companion object
}
