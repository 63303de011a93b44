package com.quanerex.android.congrats.communication

import android.app.Activity
import androidx.fragment.app.Fragment
import com.quanerex.android.ccapcommons.communication.EventBusHandler

/**
 * Lets the rows of a feedback screen reach the screen that hosts them over the shared event bus:
 * a row registers a callback object (such as [AutoReturnLabelCallback]) and the screen's fragment
 * receives it.
 */
object CommunicationHelper {

    fun registerCallback(activity: Activity, callback: Any) {
        EventBusHandler(activity).publishResultEvent(callback)
    }

    /**
     * Calls [onEvent] on the main thread with every later registration, while the fragment's
     * activity lives.
     */
    fun subscribe(fragment: Fragment, onEvent: (Any?) -> Unit) {
        EventBusHandler(fragment.requireActivity()).subscribeEvents { event ->
            if (event is AutoReturnLabelCallback) onEvent(event)
        }
    }
}
