/*
 * Gson model for the assistant view: a search bar element plus an optional microphone element.
 */
package com.quanerex.android.mp_gadgets.widgets.assistant.core.data.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * JSON keys search_bar and microphone map through SerializedName; a missing microphone stays null.
 */
@Model
data class AssistantViewResponse(
    @SerializedName("search_bar") val searchBar: WidgetElementResponse,
    @SerializedName("microphone") val microphone: WidgetElementResponse? = null
)
