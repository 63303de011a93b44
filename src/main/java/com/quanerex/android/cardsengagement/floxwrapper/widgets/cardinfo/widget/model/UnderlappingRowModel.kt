/*
 * Gson-mapped row data, read through its serialized names, with an optional styled title, an
 * accessibility text and a background color string, all nullable.
 */
package com.quanerex.android.cardsengagement.floxwrapper.widgets.cardinfo.widget.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.cardsengagement.commons.model.TextModel
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class UnderlappingRowModel(
    val title: TextModel?,
    @SerializedName("accessibility_text") val accessibilityText: String?,
    @SerializedName("background_color") val backgroundColor: String?
): Serializable
