/*
 * Adapts the dispatcher's Subscriber to one callback, so any event, whatever its bundle holds,
 * runs onSessionFinished.
 */
package com.quanerex.android.viewability.ui.event

import android.os.Bundle
import com.quanerex.android.commons.data.dispatcher.Subscriber

class ViewabilitySubscriber(
    private val onSessionFinished: () -> Unit,
) : Subscriber {

    companion object {
        const val REFRESH_EVENT_TOPIC = "viewability_onRefresh"
    }

    override fun onEvent(bundle: Bundle) {
        onSessionFinished()
    }
}
