/*
 * Wraps the top-level response: Gson maps its single "component" JSON object into a ComponentDto,
 * which holds the suggestions.
 */
package com.quanerex.android.transfers_components.offlinefirst.feature.smart_suggestions.data.remote.dto

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class SmartSuggestionsDto (
    @SerializedName("component")
    val component: ComponentDto
)
