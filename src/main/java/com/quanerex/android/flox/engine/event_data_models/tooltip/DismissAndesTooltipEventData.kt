/*
 * Serializable payload with a single optional brickId, and an explicit toString that prints that
 * id in data-class style.
 */
package com.quanerex.android.flox.engine.event_data_models.tooltip

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class DismissAndesTooltipEventData(
    val brickId: String? = null
) : Serializable {

    override fun toString() = "DismissAndesTooltipEventData(brickId=$brickId)"
}
