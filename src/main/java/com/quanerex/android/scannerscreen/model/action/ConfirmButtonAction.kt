/*
 * A singleton action for the confirm button, tracked by a fixed type name and an empty context
 * list.
 */
package com.quanerex.android.scannerscreen.model.action

import com.quanerex.android.ccapsdui.model.action.Action
import kotlinx.parcelize.Parcelize

@Parcelize
object ConfirmButtonAction : Action {
    override fun getTrackingData() = mapOf("action_type" to "CONFIRM_BUTTON_ACTION", "action_context" to emptyList<Any>())
}
