/*
 * Describes one label link as a start index, an end index and the event to fire, with every field
 * optional and serializable.
 */
package com.quanerex.android.flox.andes_components.andes_checkbox.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import java.io.Serializable

@Model
data class LabelLinks(
    var startIndex : Int? = null,
    var endIndex: Int? = null,
    var event : FloxEvent<*>? = null
) : Serializable {
    override fun toString() = "LabelLinks(startIndex=$startIndex, endIndex=$endIndex, event=$event)"
}
