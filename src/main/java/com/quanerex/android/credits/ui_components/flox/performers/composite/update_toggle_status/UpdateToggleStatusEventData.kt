/*
 * Payload naming the toggle brick, its target status text and an optional event to run afterwards.
 */
package com.quanerex.android.credits.ui_components.flox.performers.composite.update_toggle_status

import com.quanerex.android.andesui.switchandes.status.AndesSwitchStatus
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import java.io.Serializable

@Model
data class UpdateToggleStatusEventData(
    val brickId: String?,
    val newStatus: String?,
    val event: FloxEvent<*>? = null
) : Serializable {
    /**
     * The match ignores case: "Checked" gives CHECKED, while "unchecked", null or any other text
     * gives UNCHECKED.
     */
    fun getNewStatusValue(): AndesSwitchStatus = when (newStatus?.lowercase()) {
        "checked" -> AndesSwitchStatus.CHECKED
        "unchecked" -> AndesSwitchStatus.UNCHECKED
        else -> AndesSwitchStatus.UNCHECKED
    }
}
