/*
 * Groups dropdown entries with one optional FloxEvent held for the whole list rather than per
 * item; null content means no entries were supplied.
 */
package com.quanerex.android.flox.andes_components.andes_textfield.split.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import java.io.Serializable

@Model
data class SplitList(
    val onClick: FloxEvent<*>? = null,
    val content: List<SplitDropdownItem>? = null
) : Serializable {
    override fun toString(): String =
        "SplitList(onClick=$onClick, content=$content)"
}
