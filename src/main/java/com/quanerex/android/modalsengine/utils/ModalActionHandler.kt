/*
 * Serves as a plain (Any) -> Unit callback that turns modal interactions into tracking calls.
 * Action type 0 sends a swipe event with the position to ModalTracker. Every other type passes a
 * String link to ModalContentUtils.trackContentLink.
 */
package com.quanerex.android.modalsengine.utils

import androidx.fragment.app.FragmentActivity
import com.quanerex.android.melidata.utils.DeeplinkParser

class ModalActionHandler(
    private val activity: FragmentActivity,
    private val eventData: HashMap<String, Any?>?,
    private val trackingData: HashMap<String, Any?>?,
    private val actionType: Int
) : Function1<Any, Unit> {

    /**
     * This constructor fixes actionType to 0, so its instances treat every value as an Int swipe
     * position.
     */
    constructor(
        eventData: HashMap<String, Any?>?,
        activity: FragmentActivity,
        trackingData: HashMap<String, Any?>?
    ) : this(activity, eventData, trackingData, 0)

    override fun invoke(data: Any) {
        when (actionType) {
            // A value of the wrong type throws ClassCastException. Type 0 needs an Int, and all
            // other types need a String.
            0 -> handleImageSwipe(data as Int)
            1 -> ModalContentUtils.trackContentLink(activity, data as String, eventData, trackingData)
            2 -> ModalContentUtils.trackContentLink(activity, data as String, eventData, trackingData)
            3 -> ModalContentUtils.trackContentLink(activity, data as String, eventData, trackingData)
            else -> ModalContentUtils.trackContentLink(activity, data as String, eventData, trackingData)
        }
    }

    private fun handleImageSwipe(position: Int) {
        // Copies into a new map so the shared eventData is left unchanged. For example, position 2
        // adds "position" set to "2".
        val updatedEventData = HashMap<String, Any?>().also {
            it.putAll(eventData ?: hashMapOf())
            it["position"] = position.toString()
        }
        // The path is null when the activity has no intent.
        val path = activity.intent?.let { DeeplinkParser.parse(it.data) }
        ModalTracker.trackEvent("swipe", path, updatedEventData, trackingData)
    }
}
