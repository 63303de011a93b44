package com.quanerex.android.singleplayer.billpayments.tracking

import com.quanerex.android.melidata.MeliDataTracker
import java.util.UUID

/**
 * Bill payments tracker: holds the flow's session, journey and origin ids and sends the screens'
 * views and events to melidata under "/bill_payments/".
 *
 * One instance lives in BillPaymentsDependencies; mobile actions and deep links copy the
 * session_id, journey_id and from query values into it, and the network headers read them back.
 */
open class Tracker {

    /** The flow's session; a new tracker starts one. */
    var sessionId: String = newId()

    /** The journey the flow belongs to; null until a deep link brings one or ensureJourneyId runs. */
    var journeyId: String? = null

    /** Where the flow was entered from (the deep link's "from"). */
    var from: String? = null

    /** The utility (bill issuer) being paid; cleared when a screen starts over. */
    @JvmField
    var utilityId: String? = null

    /** Screen name for the no-argument trackView. */
    var screenName: String? = null

    /** Track id kept for the next screen; the home clears it. */
    var pendingTrackId: String? = null

    /** Keeps the current session, starting one only when there is none. */
    fun ensureSessionId() {
        if (sessionId.isBlank()) {
            sessionId = newId()
        }
    }

    /** Starts a new session, so the next events carry the new id. */
    fun refreshSessionId() {
        sessionId = newId()
    }

    /** Keeps the current journey, starting one only when there is none; returns it. */
    fun ensureJourneyId(): String {
        val current = journeyId
        if (!current.isNullOrBlank()) {
            return current
        }
        return newId().also { journeyId = it }
    }

    /** Sends an event built by EventFactory: its action is the full path. */
    open fun track(event: Event2) {
        MeliDataTracker.trackEvent(event.action)
            .withData(eventData(event.category, event.label, event.data))
            .send()
    }

    fun trackEvent(event: Event2) {
        track(event)
    }

    /** Sends an error event under its context's error path. */
    open fun track(event: ErrorEvent) {
        val data = HashMap<String, Any?>()
        data["id"] = event.id
        data["style"] = event.style.name
        data["attributable_to"] = event.attributableTo
        event.label?.let { data["label"] = it }
        event.data?.let { data.putAll(it) }
        MeliDataTracker.trackEvent(event.errorPath).withData(data).send()
    }

    /** Sends a screen view. */
    open fun track(event: TrackingEvent) {
        TrackingSender.send(event, null, null)
    }

    /** A click event on a screen: "/bill_payments/screen/action", with optional data. */
    @JvmOverloads
    fun trackEvent(screen: String, action: String, data: Map<String, *>? = null) {
        track(Event2(action = "$BASE_PATH$screen/$action", category = CLICK, data = nonNull(data)))
    }

    /** A screen view: "/bill_payments/screen", with optional data. */
    @JvmOverloads
    fun trackView(screen: String, data: Map<String, *>? = null) {
        TrackingSender.send(TrackingEvent("$BASE_PATH$screen", nonNull(data)), null, null)
    }

    /** Views the screen named by screenName, when one is set. */
    fun trackView() {
        screenName?.let { trackView(it) }
    }

    /** A view with the screen's fragment data (null when it has none). */
    fun trackView(event: TrackingEvent, fragments: String?) {
        TrackingSender.send(event, null, fragments)
    }

    fun trackView(event: TrackingEvent) {
        track(event)
    }

    /** A view that carries the experiments the screen ran under. */
    fun trackWithExperiments(event: TrackingEvent, experiments: Map<String, String>?) {
        TrackingSender.send(event, experiments, null)
    }

    @JvmOverloads
    fun trackScreen(event: TrackingEvent, fragments: String? = null) {
        trackView(event, fragments)
    }

    @JvmOverloads
    fun trackScreen(screen: String, data: Map<String, *>? = null) {
        trackView(screen, data)
    }

    private fun eventData(category: String, label: String?, data: Map<String, Any>?): Map<String, Any?> {
        val result = HashMap<String, Any?>()
        data?.let { result.putAll(it) }
        result["category"] = category
        label?.let { result["label"] = it }
        return result
    }

    companion object {
        private const val BASE_PATH = "/bill_payments/"
        private const val CLICK = "click"

        private fun newId(): String = UUID.randomUUID().toString()

        private fun nonNull(data: Map<String, *>?): Map<String, Any>? {
            if (data == null) return null
            val result = LinkedHashMap<String, Any>()
            for ((key, value) in data) {
                if (value != null) result[key] = value
            }
            return result
        }
    }
}
