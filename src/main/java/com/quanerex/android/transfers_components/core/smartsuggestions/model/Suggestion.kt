/*
 * Gson-mapped single suggestion entry: display text, an optional Icon and the Action it triggers,
 * all read from snake_case JSON keys such as name_initials.
 */
package com.quanerex.android.transfers_components.core.smartsuggestions.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Only action is non-nullable here, so missing display keys arrive as null.
 */
@Keep
@Model
data class Suggestion(
    @SerializedName("name_initials")
    val nameInitials: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("icon")
    val icon: Icon?,
    @SerializedName("subtitle")
    val subtitle: String?,
    @SerializedName("action")
    val action: Action
)
