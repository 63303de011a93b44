/*
 * Serializable tooltip action with text, a type string and an optional onClick FloxEvent; its
 * toString interpolates the nested event's own string form.
 */
package com.quanerex.android.flox.engine.event_data_models.tooltip

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import java.io.Serializable

@Model
data class TooltipAction(
    var text: String? = null,
    var type: String? = null,
    var onClick: FloxEvent<*>? = null
) : Serializable {

    override fun toString() = "TooltipAction(text=$text, type=$type, onClick=$onClick)"
}
