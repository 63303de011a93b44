/*
 * Builds analytics tracks for in-app update flows and sends them through TrackBuilder. trackState
 * and trackStateWithCause derive an event path from whether the update is forced plus the given
 * state, and a "type" parameter from the concrete UpdateType. They hand off to trackEvent, which
 * prefixes "/in_app_updates/" and calls track. The class keeps no state between calls.
 */
package com.quanerex.android.inappupdates.core.action

import com.quanerex.android.inappupdates.core.domain.policy.BumpUpdate
import com.quanerex.android.inappupdates.core.domain.policy.CombinedUpdate
import com.quanerex.android.inappupdates.core.domain.policy.GoogleUpdate
import com.quanerex.android.inappupdates.core.domain.policy.UpdateType
import com.quanerex.android.melidata.TrackBuilder
import com.quanerex.android.melidata.TrackType

class InAppUpdateTracker {

    fun trackStateWithCause(
        state: String,
        updateType: UpdateType,
        cause: String
    ) {
        // A forced update maps to "inactive" and any other to "updatable"; for example, a forced
        // update in state "shown" is sent as the event "/in_app_updates/inactive/shown".
        val status = when (updateType.isForce) {
            true -> FORCE_INAPP_UPDATE_STATUS_PREFIX
            false -> FLEXIBLE_INAPP_UPDATE_STATUS_PREFIX
        }
        val type = typeName(updateType)

        val path = "$status/$state"
        // "version" is always "v2"; only this method adds "cause".
        val params = hashMapOf(
            "version" to "v2",
            "type" to type,
            "cause" to cause
        )

        trackEvent(path, params)
    }

    fun trackState(
        state: String,
        updateType: UpdateType
    ) {
        val status = when (updateType.isForce) {
            true -> FORCE_INAPP_UPDATE_STATUS_PREFIX
            false -> FLEXIBLE_INAPP_UPDATE_STATUS_PREFIX
        }
        val type = typeName(updateType)

        val path = "$status/$state"
        // Same parameters as trackStateWithCause, without "cause".
        val params = hashMapOf(
            "version" to "v2",
            "type" to type,
        )

        trackEvent(path, params)
    }

    /**
     * Same prefixing as trackEvent, but sent as an APP track instead of an EVENT.
     */
    fun trackApp(app: String, data: Map<String, Any?>?) =
        track(TrackType.APP, "/in_app_updates/$app", data)

    fun trackEvent(event: String, data: Map<String, Any?>?) =
        track(TrackType.EVENT, "/in_app_updates/$event", data)

    /**
     * The user confirmed the update (the update blocker's button led to an accepted flow).
     */
    fun trackConfirmUpdate(event: String, data: Map<String, Any?>?) =
        trackEvent(event, data)

    /**
     * The user left or postponed the update, or the flow failed; data carries the result.
     */
    fun trackCancelUpdate(event: String, data: Map<String, Any?>?) =
        trackEvent(event, data)

    /**
     * path is the whole path, "/in_app_updates/" included.
     */
    fun track(type: TrackType, path: String, data: Map<String, Any?>?) {
        val builder = TrackBuilder(type, path)
        // Null or empty data is skipped, so the track is sent with no data attached.
        data?.takeIf { it.isNotEmpty() }?.let(builder::withData)
        builder.send()
    }

    companion object {
        /**
         * GoogleUpdate chooses by isImmediate, and CombinedUpdate is reported as google_flexible.
         * With no else branch, this when compiles only if these three cover every UpdateType.
         */
        private fun typeName(update: UpdateType) = when (update) {
            is GoogleUpdate -> if (update.isImmediate) GOOGLE_IMMEDIATE_TYPE else GOOGLE_FLEXIBLE_TYPE
            is BumpUpdate -> BUMP_UPDATE_TYPE
            is CombinedUpdate -> GOOGLE_FLEXIBLE_TYPE
        }

        private const val GOOGLE_FLEXIBLE_TYPE = "google_flexible"
        private const val GOOGLE_IMMEDIATE_TYPE = "google_immediate"
        private const val BUMP_UPDATE_TYPE = "bump"

        private const val FORCE_INAPP_UPDATE_STATUS_PREFIX = "inactive"
        private const val FLEXIBLE_INAPP_UPDATE_STATUS_PREFIX = "updatable"

    }
}
