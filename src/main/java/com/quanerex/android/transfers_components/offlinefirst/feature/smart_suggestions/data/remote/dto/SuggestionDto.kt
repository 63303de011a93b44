/*
 * Describes one entry in the component's "values" list: display texts such as initials, title,
 * subtitle, description and badge, an optional icon, and the action to run when the entry is
 * chosen.
 */
package com.quanerex.android.transfers_components.offlinefirst.feature.smart_suggestions.data.remote.dto

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Of all these fields, only action is declared non-null.
 */
@Keep
@Model
data class SuggestionDto(
    @SerializedName("name_initials")
    val nameInitials: String?,

    @SerializedName("title")
    val title: String?,

    @SerializedName("description")
    val description: String?,

    @SerializedName("type")
    val type: String?,

    @SerializedName("icon")
    val icon: IconDto?,

    @SerializedName("subtitle")
    val subtitle: String?,

    @SerializedName("action")
    val action: ActionDto,

    @SerializedName("badge")
    val badge: String?
)
