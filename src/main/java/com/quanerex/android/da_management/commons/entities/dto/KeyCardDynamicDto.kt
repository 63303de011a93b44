/*
 * Models one card component read from JSON by Gson. @SerializedName maps snake_case keys such as
 * action_type and component_id onto the properties. Its componentId implements
 * ComponentIdProvider, so the card can be handled wherever that interface is used.
 */
package com.quanerex.android.da_management.commons.entities.dto

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.da_management.features.pix.home.dto.ComponentIdProvider
import com.quanerex.android.da_management.features.pix.home.dto.LayoutDimension
import com.quanerex.android.da_management.features.pix.limits.helpers.TrackDto

@Keep
@Model
data class KeyCardDynamicDto(
    @SerializedName("action_type")
    val actionType: ActionDto.Type,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("subtitle")
    val subtitle: String? = null,
    @SerializedName("subtitles")
    val subtitles: List<SubtitleBadgeDto>? = null,
    @SerializedName("chevron")
    val chevron: String? = null,
    @SerializedName("icon")
    val icon: String? = null,
    @SerializedName("link")
    val link: String? = null,
    @SerializedName("track")
    val trackDto: TrackDto? = null,
    @SerializedName("action")
    val actionDto: ActionDto? = null,
    @SerializedName("component_id")
    override val componentId: String? = null,
    @SerializedName("layout_dimension")
    val layoutDimension: LayoutDimension? = null,
) : ComponentIdProvider
