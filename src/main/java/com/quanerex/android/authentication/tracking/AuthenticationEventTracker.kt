/*
 * Sends authentication analytics tracks for session saving, migration, legacy session removal and
 * Smart Lock results. Each method returns without sending anything when the injected tracker is
 * not initialized. Otherwise it builds a track on a fixed path, attaches this instance's
 * identifier plus its arguments, and sends it. The identifier is made once per instance, so all
 * tracks from one tracker share it and a new tracker gets a new one.
 */
package com.quanerex.android.authentication.tracking

import com.quanerex.android.melidata.MeliDataTracker
import com.quanerex.android.melidata.TrackBuilder
import com.quanerex.android.melidata.TrackType
import java.util.UUID

internal class AuthenticationEventTracker(
    private val meliDataTracker: MeliDataTracker = MeliDataTracker.INSTANCE,
) {
    /**
     * Random UUID string fixed at construction and sent under the "identifier" key by every
     * method.
     */
    private val identifierID = UUID.randomUUID().toString()

    internal fun trackSessionLegacyRemove() {
        // Nothing is queued when the tracker is not ready; the event is simply dropped.
        if (!meliDataTracker.isInitialized) return
        TrackBuilder(TrackType.APP, SESSION_LEGACY_REMOVE_PATH)
            .withData(IDENTIFIER_KEY, identifierID)
            .send()
    }

    internal fun trackSessionMigration(strategyName: String) {
        if (!meliDataTracker.isInitialized) return
        TrackBuilder(TrackType.APP, UNSECURE_SESSION_PATH).apply {
            withData(IDENTIFIER_KEY, identifierID)
            withData(STRATEGY_KEY, strategyName)
            send()
        }
    }

    internal fun trackSessionSave(strategyName: String) {
        if (!meliDataTracker.isInitialized) return
        TrackBuilder(TrackType.APP, SECURE_SESSION_PATH).apply {
            withData(IDENTIFIER_KEY, identifierID)
            withData(STRATEGY_KEY, strategyName)
            send()
        }
    }

    /**
     * Reports how a Smart Lock credential request ended ([status]) and whether a user was logged
     * in at that moment.
     */
    internal fun trackSmartLockStatus(status: String, isUserLogged: Boolean) {
        if (!meliDataTracker.isInitialized) return
        TrackBuilder(TrackType.EVENT, SMART_LOCK_STATUS_PATH).apply {
            withData(IDENTIFIER_KEY, identifierID)
            // The status goes under the "section" key, not a status key.
            withData(APPLICATION_SECTION_KEY, status)
            withData(IS_LOGGED_KEY, isUserLogged)
            send()
        }
    }

    companion object {
        private const val SMART_LOCK_STATUS_PATH = "/login/smart_lock/status"
        private const val SECURE_SESSION_PATH = "/login/secure_session_stored"
        private const val SESSION_LEGACY_REMOVE_PATH =
            "/login/session_legacy_remove"
        private const val UNSECURE_SESSION_PATH = "/login/unsecure_session_found"

        private const val APPLICATION_SECTION_KEY = "section"
        private const val IDENTIFIER_KEY = "identifier"
        private const val IS_LOGGED_KEY = "is_logged"
        private const val STRATEGY_KEY = "strategy_used"
    }
}
