/*
 * Invoked with a slide position, it records a "swipe" event through ModalTracker with the event
 * data, that position, the activity's intent data as a string, and the experiments map.
 */
package com.quanerex.android.modalsengine.utils

import androidx.fragment.app.FragmentActivity

import com.quanerex.android.commons.core.utils.uriToString

internal class AndesModalSliderAction(
    private val eventData: HashMap<String, String>?,
    private val fragmentActivity: FragmentActivity,
    private val experiments: HashMap<String, String>?
) : (Int) -> Unit {
    override fun invoke(position: Int) {
        // Builds a fresh map so the caller's eventData is never modified; null eventData leaves
        // only the position entry, for example "position" to "3" for position 3.
        val slideTrackConfiguration = HashMap<String, String>().apply {
            putAll(eventData.orEmpty())
            this["position"] = position.toString()
        }

        ModalTracker.trackEvent(
            "swipe",
            fragmentActivity.intent?.let { uriToString(it.data) },
            slideTrackConfiguration,
            experiments
        )
    }
}
