/*
 * Section item with an optional id, type and format; content stays a raw Gson JsonElement, so this
 * model does not fix its shape.
 */
package com.quanerex.android.instore_ui_components.core.row.model

import com.google.gson.JsonElement
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class SectionItemResponse(
    val id: String? = null,
    val type: String? = null,
    val content: JsonElement? = null,
    val format: SectionFormatResponse? = null,
)
