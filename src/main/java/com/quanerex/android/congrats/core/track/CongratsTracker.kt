package com.quanerex.android.congrats.core.track

import com.quanerex.android.ccapcommons.network.model.NetworkEventListener
import com.quanerex.android.ccapcommons.network.model.NetworkTrackData
import com.quanerex.android.congrats.model.feedbackscreen.FeedbackModel
import com.quanerex.android.congrats.model.track.FrictionInfo
import com.quanerex.android.melidata.MeliDataTracker
import com.quanerex.android.melidata.TrackBuilder
import com.quanerex.android.melidata.TrackType

/**
 * Sends the feedback screen's events under [BASE_PATH]. Each event carries the current model's
 * screen type, and the extra data of its advanced configuration, once a model has been set.
 */
class CongratsTracker(private val meliDataTracker: MeliDataTracker) : NetworkEventListener {

    private var feedbackModel: FeedbackModel? = null

    /**
     * Sets the model whose data goes with every later event.
     */
    fun updateFeedbackModel(feedbackModel: FeedbackModel) {
        this.feedbackModel = feedbackModel
    }

    /**
     * Sets the model and tracks its view.
     */
    fun trackFeedbackModel(feedbackModel: FeedbackModel) {
        updateFeedbackModel(feedbackModel)
        track(TrackType.VIEW, "", feedbackModel.trackingData)
    }

    /**
     * The path views of this screen are tracked under.
     */
    fun viewName(): String = BASE_PATH

    /**
     * Sends [data] as a [type] track at [path], under the screen's path; on a key clash the event's
     * data overrides the model's.
     */
    fun track(type: TrackType, path: String, data: Map<String, Any?>?) {
        TrackBuilder(type, BASE_PATH + path)
            .withApplicationContext(APPLICATION_CONTEXT)
            .withData(baseData() + data.orEmpty())
            .send()
    }

    fun trackEvent(trackType: TrackType, path: String, params: Map<String, Any?>) {
        track(trackType, path, params)
    }

    /**
     * An error seen by the user or the flow.
     */
    fun trackError(frictionInfo: FrictionInfo) {
        track(TrackType.EVENT, ERROR_PATH, frictionInfo.toData())
    }

    /**
     * A friction: something went wrong without stopping the flow.
     */
    fun trackFriction(frictionInfo: FrictionInfo) {
        track(TrackType.EVENT, FRICTION_PATH, frictionInfo.toData())
    }

    fun trackFrictionEvent(frictionInfo: FrictionInfo) {
        trackFriction(frictionInfo)
    }

    /**
     * The screen's network calls, sent as app events under "/networking" (the rest client reports
     * them here).
     */
    override fun networkEvent(networkTrackData: NetworkTrackData) {
        track(TrackType.APP, NETWORKING_PATH, networkTrackData.toMap())
    }

    private fun FrictionInfo.toData(): Map<String, Any?> =
        mapOf("description" to description, "message" to message)

    private fun baseData(): Map<String, Any?> {
        val model = feedbackModel ?: return emptyMap()
        return model.advancedConfiguration?.extraData.orEmpty() +
            mapOf("screen_type" to model.screenType.typeName)
    }

    private companion object {
        const val BASE_PATH = "/ccap/feedback_screen"
        const val NETWORKING_PATH = "/networking"
        const val ERROR_PATH = "/error"
        const val FRICTION_PATH = "/friction"
        const val APPLICATION_CONTEXT = "ccap"
    }
}
