/*
 * Holds one widget entry from a response: its type string, raw JSON content and id, all nullable.
 */
package com.quanerex.android.multiwidget.core.model

import com.google.gson.JsonObject
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class WidgetResponse(
    val type: String? = null,
    val content: JsonObject? = null,
    val id: String? = null
)
