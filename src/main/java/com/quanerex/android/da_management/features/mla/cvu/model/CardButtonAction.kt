/*
 * Describes one card button action as parsed from JSON: its type, text, icon, link or value, and
 * optional snackbars, tracking data, tooltip and accessibility text. It fulfils
 * ComponentIdProvider by overriding componentId with the "component_id" field.
 */
package com.quanerex.android.da_management.features.mla.cvu.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.da_management.commons.entities.dto.ActionDto
import com.quanerex.android.da_management.commons.entities.dto.SnackbarDto
import com.quanerex.android.da_management.features.pix.home.dto.ComponentIdProvider
import com.quanerex.android.da_management.features.pix.limits.helpers.TrackDto

/**
 * Only link, value and accessibility are var, so only they can be changed after parsing. The null
 * defaults apply to Kotlin calls; Gson may skip the constructor, leaving missing fields null
 * anyway.
 */
@Keep
@Model
data class CardButtonAction(
    @SerializedName("type") val type: ActionDto.Type?,
    @SerializedName("text") val text: String? = null,
    @SerializedName("icon") val icon: String?,
    @SerializedName("link")var link: String?,
    @SerializedName("value")var value: String?,
    @SerializedName("snackbar") val snackbar: List<SnackbarDto>?,
    @SerializedName("track") val track: TrackDto?,
    @SerializedName("tooltip") val tooltip: TooltipDto?,
    @SerializedName("accessibility") var accessibility:String? = null,
    @SerializedName("component_id") override val componentId: String? = null,
) : ComponentIdProvider
