package com.quanerex.android.modalsengine.utils

import androidx.fragment.app.FragmentActivity
import com.quanerex.android.commons.core.utils.uriToString

/**
 * Tracks the view of an AndesX modal, with the deeplink that opened the activity as fragment data.
 */
internal object ModalAndesTracker {

    fun track(
        activity: FragmentActivity,
        eventData: HashMap<String, String>?,
        experiments: HashMap<String, String>?
    ) {
        val deeplink = activity.intent?.let { uriToString(it.data) }
        ModalTrackingUtils.trackEvent(eventData, experiments, deeplink)
    }
}
