/*
 * Top-level Gson wrapper for the suggestions response, whose only key, component, holds the
 * Component with its suggestion list.
 */
package com.quanerex.android.transfers_components.core.smartsuggestions.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class SmartSuggestionResponse(
    @SerializedName("component")
    val component: Component
)
