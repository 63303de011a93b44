/*
 * Sends analytics tracks for the remedy challenge flow. Every public method goes through one
 * private builder that prefixes the path and attaches the flow, session, challenge type and
 * challenge id. Those context fields start as UNKNOWN (type null) and change only through setInfo,
 * so tracks sent before that call carry the defaults. The class also receives networking events as
 * a listener and forwards them the same way.
 */
package com.quanerex.android.remedychallenge.core.track

import com.quanerex.android.ccapcommons.network.model.NetworkEventListener
import com.quanerex.android.ccapcommons.network.model.NetworkTrackData
import com.quanerex.android.commons.logging.Log
import com.quanerex.android.melidata.MeliDataTracker
import com.quanerex.android.melidata.TrackBuilder
import com.quanerex.android.melidata.TrackType
import com.quanerex.android.remedychallenge.core.ChallengeType
import java.util.Objects

class Tracker(
    private var flow: String = "UNKNOWN",
    private var challengeId: String = "UNKNOWN",
    private var sessionId: String = "UNKNOWN",
    private var challengeType: ChallengeType? = null,
    private val meliDataTracker: MeliDataTracker = MeliDataTracker.INSTANCE,
) : NetworkEventListener {

    private fun track(subPath: String, data: Map<String, Any?>, type: TrackType) {
        // Sub-paths start with a slash, so trackPreChallengeContinue yields
        // /remedy_challenge/pre_challenge/continue.
        val path = "/remedy_challenge$subPath"
        // Map plus keeps the right-hand value on duplicate keys, so a caller's data entry named
        // flow would replace the context value; challenge_type stays null until setInfo stores a
        // type.
        val map = mapOf(
            "flow" to flow,
            "session_id" to sessionId,
            "challenge_type" to challengeType?.type,
            "challenge_id" to challengeId,
        ) + data
        TrackBuilder(type, path)
            .withApplicationContext(MELI_DATA_APPLICATION)
            .withData(map)
            .send()
        Log.debug(TAG)
        Objects.toString(map)
        Log.debug(TAG)
    }

    override fun networkEvent(networkTrackData: NetworkTrackData) {
        // Every field of the network data is sent as an APP track under /networking, together with
        // the context fields.
        val data = networkTrackData.toMap()
        track("/networking", data, TrackType.APP)
    }

    /**
     * A null flow or session id falls back to UNKNOWN, while type and id are stored as given; the
     * values persist for all later tracks from this instance.
     */
    fun setInfo(
        challengeType: ChallengeType,
        challengeId: String,
        flow: String?,
        sessionId: String?,
    ) {
        this.flow = flow ?: UNKNOWN
        this.sessionId = sessionId ?: UNKNOWN
        this.challengeType = challengeType
        this.challengeId = challengeId
    }

    fun trackFriction(description: String, reason: String) {
        track(
            subPath = "/friction",
            data = mapOf(
                "description" to description,
                "reason" to reason,
            ),
            TrackType.APP,
        )
    }

    fun trackInfoChallenge(result: String, messageVersion: String) {
        track(
            subPath = "/info_challenge",
            data = mapOf(
                "result" to result,
                "message_version" to messageVersion,
            ),
            TrackType.EVENT,
        )
    }

    fun trackInit() {
        track(subPath = "/init", emptyMap(), TrackType.VIEW)
    }

    fun trackPostChallenge() {
        track(subPath = "/post_challenge", emptyMap(), TrackType.VIEW)
    }

    fun trackPreChallenge() {
        track(subPath = "/pre_challenge", emptyMap(), TrackType.VIEW)
    }

    fun trackPreChallengeContinue() {
        track(subPath = "/pre_challenge/continue", emptyMap(), TrackType.EVENT)
    }

    fun trackResultChallenge(result: String) {
        track(
            subPath = "/result_challenge",
            data = mapOf("result" to result),
            TrackType.EVENT,
        )
    }

    fun trackResultSdk(result: String) {
        track(
            subPath = "/result_sdk",
            data = mapOf("result" to result),
            TrackType.EVENT,
        )
    }

    private companion object {
        const val MELI_DATA_APPLICATION = "remedy_challenge"
        const val UNKNOWN = "UNKNOWN"
        const val TAG = "Tracker"
    }
}
