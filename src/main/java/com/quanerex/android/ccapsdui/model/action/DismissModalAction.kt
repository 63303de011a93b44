package com.quanerex.android.ccapsdui.model.action

import com.quanerex.android.ccapsdui.model.ACTION_TYPE_KEY
import kotlinx.parcelize.Parcelize

/**
 * Closes the modal on screen. It has no branch of its own in execute: it is published on the event
 * bus, where the open modal listens for it.
 */
@Parcelize
data object DismissModalAction : Action {

    override val trackingData: Map<String, Any>
        get() = mapOf(ACTION_TYPE_KEY to "DISMISS_MODAL")
}
