/*
 * A singleton action for closing, tracked by a fixed type name and an empty context list.
 */
package com.quanerex.android.scannerscreen.model.action

import com.quanerex.android.ccapsdui.model.action.Action
import kotlinx.parcelize.Parcelize

@Parcelize
data object CloseAction : Action {
    override fun getTrackingData() = mapOf("action_type" to "CLOSE_ACTION", "action_context" to emptyList<Any>())
}
