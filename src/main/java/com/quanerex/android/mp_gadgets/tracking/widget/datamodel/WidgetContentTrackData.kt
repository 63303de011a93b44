/*
 * Gson-mapped wrapper that carries a list of widget tracking entries under the JSON key widgets,
 * and is Java-serializable.
 */
package com.quanerex.android.mp_gadgets.tracking.widget.datamodel

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class WidgetContentTrackData(
    @SerializedName(value = "widgets")
    val widgets: List<WidgetTrackData>
) : Serializable
