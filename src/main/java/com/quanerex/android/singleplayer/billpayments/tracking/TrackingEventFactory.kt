package com.quanerex.android.singleplayer.billpayments.tracking

/**
 * Builds the views and events the screens send through Tracker, under "/bill_payments/".
 */
object TrackingEventFactory {

    private const val BASE_PATH = "/bill_payments/"

    /**
     * A view of the screen named screenName. Each view carries its own id, so two calls are two
     * views; the label, when there is one, goes with the data.
     */
    @JvmStatic
    @JvmOverloads
    fun viewEvent(viewId: String, screenName: String, label: String? = null): TrackingEvent {
        val data = LinkedHashMap<String, Any?>()
        data["view_id"] = viewId
        if (!label.isNullOrEmpty()) {
            data["label"] = label
        }
        return TrackingEvent("$BASE_PATH$screenName", data)
    }

    /** The screen's view with the data its view model collected. */
    @JvmStatic
    fun createScreenEvent(trackingData: TrackingData2): TrackingEvent {
        val data = LinkedHashMap<String, Any?>(trackingData.params)
        data["view_id"] = trackingData.id
        return TrackingEvent("$BASE_PATH${trackingData.trackView}", data)
    }

    /** A click-category event at "/bill_payments/path" within the given session. */
    @JvmStatic
    @JvmOverloads
    fun createEvent(sessionId: String, path: String, label: String? = null): Event2 =
        Event2(
            action = "$BASE_PATH$path",
            category = "click",
            label = label,
            data = mapOf("session_id" to sessionId)
        )
}
