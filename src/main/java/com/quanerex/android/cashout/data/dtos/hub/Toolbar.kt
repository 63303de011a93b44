/*
 * Optional toolbar labels paired with odr keys for the filter, list and map actions, each bound by
 * @SerializedName to a snake_case JSON key.
 */
package com.quanerex.android.cashout.data.dtos.hub

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.cashout.domain.models.SwitchDomain
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * highlighted_switch is read directly into the domain model SwitchDomain, not into a DTO.
 */
@Model
@Keep
data class Toolbar(
    @SerializedName("filter_text") val filterText: String?,
    @SerializedName("filter_odr_key") val filterOdrKey: String?,
    @SerializedName("show_list_text") val showListText: String?,
    @SerializedName("show_map_text") val showMapText: String?,
    @SerializedName("show_map_odr_key") val showMapOdrKey: String?,
    @SerializedName("show_list_odr_key") val showListOdrKey: String?,
    @SerializedName("highlighted_switch") val switchDomain: SwitchDomain?
)
