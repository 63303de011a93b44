/*
 * Builds analytics tracks for onboarding moments and hands each one to the injected
 * MelidataTracker. Every method packs its string arguments into a fresh HashMap under fixed key
 * names, wraps it in a MelidataTrack with a fixed path, a track type and a null stream, then calls
 * send once. Nothing is stored between calls.
 */
package com.quanerex.android.onboarding.onboarding.tracking

import androidx.annotation.Keep
import com.quanerex.android.onboarding.onboarding.utils.tracking.MelidataTrack
import com.quanerex.android.onboarding.onboarding.utils.tracking.MelidataTracker

class OnboardingTracker(private val tracker: MelidataTracker) {

    @Keep
    companion object {
        private const val PATH = "/friction"
        private const val STYLE_KEY = "style"
        private const val ID_KEY = "id"
        private const val MESSAGE_KEY = "message"
        private const val PATH_KEY = "path"
    }

    /**
     * Sends an EVENT track on the /friction path. All four values go into the data under the
     * companion keys, so the caller's path argument travels as data and never replaces the track
     * path.
     */
    fun trackFriction(style: String, id: String,
                      message: String, path: String) {
        val frictionData = hashMapOf(
            Pair(STYLE_KEY, style),
            Pair(ID_KEY, id),
            Pair(MESSAGE_KEY, message),
            Pair(PATH_KEY, path)
        )

        val tracking = MelidataTrack(
            path = PATH,
            type = MelidataTrack.MelidataTrackType.EVENT,
            stream = null,
            data = frictionData
        )

        tracker.send(tracking)
    }

    /**
     * Both cache strings are passed unchanged, so their format is whatever the caller produced.
     */
    fun trackNewExpirationDate(newCache: String, currentCache: String) {
        val newCacheData = hashMapOf(
            Pair("newCache", newCache),
            Pair("currentCache", currentCache))

        val tracking = MelidataTrack(
            "/wallet_onboarding/cache/new_expiration_date",
            MelidataTrack.MelidataTrackType.APP,
            stream = null,
            data = newCacheData)

        tracker.send(tracking)
    }

    fun trackOpenOnboarding(deeplink: String) {
        val openOnboardingData = hashMapOf(
            Pair("deeplink", deeplink)
        )

        val track = MelidataTrack(
            "/wallet_onboarding/onboarding_rules/open_onboarding",
            MelidataTrack.MelidataTrackType.APP,
            stream = null,
            data = openOnboardingData
        )

        tracker.send(track)
    }

    /**
     * Uses the VIEW type, unlike the two APP tracks above, so MelidataTracker routes it to
     * trackView.
     */
    fun trackRequestOrigin(origin: String) {
        val openOnboardingData = hashMapOf(
            Pair("origin", origin)
        )

        val track = MelidataTrack(
            "/wallet_onboarding/request/origin",
            MelidataTrack.MelidataTrackType.VIEW,
            stream = null,
            data = openOnboardingData
        )

        tracker.send(track)
    }
}
