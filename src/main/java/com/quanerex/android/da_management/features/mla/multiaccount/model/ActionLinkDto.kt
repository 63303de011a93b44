/*
 * Describes a tappable text link parsed from JSON by Gson, with its label, value, alignment, size,
 * text margins, target link, action type and tracking data.
 */
package com.quanerex.android.da_management.features.mla.multiaccount.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.da_management.commons.entities.dto.ActionDto
import com.quanerex.android.da_management.commons.entities.dto.MarginsDto
import com.quanerex.android.da_management.features.limits_cross_site.mla.home.model.Alignment
import com.quanerex.android.da_management.features.pix.home.dto.ComponentIdProvider
import com.quanerex.android.da_management.features.pix.limits.helpers.TrackDto

/**
 * Implements ComponentIdProvider by mapping the component_id key onto componentId. Like every
 * other field it is nullable, so a payload without that key leaves it null. Size stays a raw
 * string here.
 */
@Keep
@Model
data class ActionLinkDto(
    @SerializedName("text") val text: String? = null,
    @SerializedName("value") val value: String? = null,
    @SerializedName("alignment") val alignment: Alignment? = null,
    @SerializedName("link") val link: String? = null,
    @SerializedName("size") val size: String? = null,
    @SerializedName("track") val track: TrackDto? = null,
    @SerializedName("text_margins") val textMargins: MarginsDto? = null,
    @SerializedName("action_type") val actionType: ActionDto.Type? = null,
    @SerializedName("component_id") override val componentId: String? = null,
) : ComponentIdProvider
