/*
 * Holds one text-with-checkbox section mapped from JSON: the text with its style, color and
 * weight, the container margins, the tracking data, the checked state and the component id
 * required by ComponentIdProvider.
 */
package com.quanerex.android.da_management.commons.entities.ui

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.da_management.commons.entities.dto.AndesTextColorDto
import com.quanerex.android.da_management.commons.entities.dto.AndesTextFontWeightDto
import com.quanerex.android.da_management.commons.entities.dto.AndesTextStyleDto
import com.quanerex.android.da_management.commons.entities.dto.MarginsDto
import com.quanerex.android.da_management.features.pix.home.dto.ComponentIdProvider
import com.quanerex.android.da_management.features.pix.limits.helpers.TrackDto

/**
 * checked is the only var, so the state can be flipped on the same instance. Because it is a data
 * class property, equals and hashCode include it, and toggling an instance already stored in a
 * hash-based collection breaks lookups there.
 */
@Keep
@Model
data class CheckBoxTextSection(
    @SerializedName("text")
    val text: String? = null,
    @SerializedName("text_andes_text_style")
    val textAndesTextStyle: AndesTextStyleDto? = null,
    @SerializedName("text_andes_text_color")
    val textAndesTextColor: AndesTextColorDto? = null,
    @SerializedName("text_andes_text_font_weight")
    val textAndesTextFontWeight: AndesTextFontWeightDto? = null,
    @SerializedName("container_margins")
    val containerMargins: MarginsDto? = null,
    @SerializedName("track")
    val track: TrackDto? = null,
    @SerializedName("checked")
    var checked: Boolean = false,
    @SerializedName("component_id")
    override val componentId: String? = null,
) : ComponentIdProvider
