/*
 * Describes one card row read from JSON by Gson. The title and subtitle each have their own text,
 * style, color and weight settings, and the subtitle also has an alignment. The card also carries
 * an icon with its size, a link, a chevron and tracking data. Because componentId overrides the
 * ComponentIdProvider property, the card can be passed wherever that interface is expected.
 */
package com.quanerex.android.da_management.features.limits_cross_site.mla.home.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.da_management.commons.entities.dto.AndesTextColorDto
import com.quanerex.android.da_management.commons.entities.dto.AndesTextFontWeightDto
import com.quanerex.android.da_management.commons.entities.dto.AndesTextStyleDto
import com.quanerex.android.da_management.commons.entities.dto.SizeDto
import com.quanerex.android.da_management.commons.entities.dto.TextAlignmentDto
import com.quanerex.android.da_management.features.pix.home.dto.ComponentIdProvider
import com.quanerex.android.da_management.features.pix.limits.helpers.TrackDto

/**
 * All fifteen properties are nullable and default to null. A JSON object with only "title", for
 * example, yields a card whose other fourteen fields, componentId included, are null, so readers
 * must handle each one being absent.
 */
@Model
@Keep
data class CardItemInfo(

    @SerializedName(value = "title")
    val title: String? = null,

    @SerializedName(value = "title_andes_text_style")
    val titleAndesTextStyle: AndesTextStyleDto? = null,

    @SerializedName(value = "title_andes_text_color")
    val titleAndesTextColor: AndesTextColorDto? = null,

    @SerializedName(value = "title_andes_text_font_weight")
    val titleAndesTextFontWeight: AndesTextFontWeightDto? = null,

    @SerializedName(value = "subtitle")
    val subtitle: String? = null,

    @SerializedName(value = "subtitle_alignment")
    val subtitleAlignment: TextAlignmentDto? = null,

    @SerializedName(value = "subtitle_andes_text_style")
    val subtitleAndesTextStyle: AndesTextStyleDto? = null,

    @SerializedName(value = "subtitle_andes_text_color")
    val subtitleAndesTextColor: AndesTextColorDto? = null,

    @SerializedName(value = "subtitle_andes_text_font_weight")
    val subtitleAndesTextFontWeight: AndesTextFontWeightDto? = null,

    @SerializedName(value = "icon")
    val icon: String? = null,

    @SerializedName(value = "icon_size")
    val iconSize: SizeDto? = null,

    @SerializedName(value = "link")
    val link: String? = null,

    @SerializedName(value = "chevron")
    val chevron: String? = null,

    @SerializedName(value = "track")
    val track: TrackDto? = null,

    @SerializedName(value = "component_id") override val componentId: String? = null
) : ComponentIdProvider
