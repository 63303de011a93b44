package com.quanerex.android.mp_gadgets.widgets.assistant.core.data.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Response Raw
 */
@Model
data class AssistantWidgetAssetResponse(
    @SerializedName("app_icon") val appIcon: WidgetElementResponse,
    @SerializedName("assistant_view") val assistantView: AssistantViewResponse?,
    @SerializedName("action_buttons") val actionButtons: List<WidgetElementResponse>,
    val ttl: Long? = null
)
