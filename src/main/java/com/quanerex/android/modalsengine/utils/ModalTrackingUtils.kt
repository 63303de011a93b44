package com.quanerex.android.modalsengine.utils

/**
 * Tracking for the AndesX modals, sent through ModalTracker under "/modals_engine".
 */
internal object ModalTrackingUtils {

    /**
     * Sends the event "/modals_engine/<name>" with the event data and experiments; the deeplink,
     * when given, goes as fragment data.
     */
    fun track(
        name: String,
        deeplink: String?,
        experiments: HashMap<String, String>?,
        eventData: HashMap<String, String>?
    ) {
        ModalTracker.trackEvent(name, deeplink, eventData, experiments)
    }

    /**
     * Sends the modal view on "/modals_engine".
     */
    fun trackEvent(
        eventData: HashMap<String, String>?,
        experiments: HashMap<String, String>?,
        deeplink: String?
    ) {
        ModalTracker.trackModalsEvent(eventData, experiments, deeplink)
    }
}
