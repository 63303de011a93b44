/*
 * Describes one node of a server-driven home layout, decoded from JSON with Gson, where each
 * property maps to the snake_case key named in its SerializedName annotation. Sections nest: items
 * holds child sections of the same shape, so a tree of any depth decodes without extra types. The
 * type is the only property without a default; every other property is optional and stays null
 * when the key is absent.
 */
package com.quanerex.android.da_management.features.limits_cross_site.mla.home.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.da_management.commons.entities.dto.AndesTextColorDto
import com.quanerex.android.da_management.commons.entities.dto.AndesTextFontWeightDto
import com.quanerex.android.da_management.commons.entities.dto.AndesTextStyleDto
import com.quanerex.android.da_management.commons.entities.dto.ContentType
import com.quanerex.android.da_management.commons.entities.dto.MarginsDto
import com.quanerex.android.da_management.commons.entities.dto.SizeDto
import com.quanerex.android.da_management.commons.entities.dto.TextAlignmentDto

/**
 * Keep stops shrinking tools from removing or renaming these fields, which Gson reads and writes
 * by reflection. Equality, hashing and copy come from the data class and compare the whole nested
 * items list element by element.
 */
@Keep
@Model
data class Section(
    @SerializedName("type")
    val type: ContentType,

    @SerializedName("text")
    val text: String? = null,

    @SerializedName("size")
    val size: String? = null,

    @SerializedName("color")
    val color: String? = null,

    @SerializedName("alignment")
    val alignment: Alignment? = null,

    @SerializedName("link")
    val link: String? = null,

    @SerializedName("icon")
    val icon: String? = null,

    @SerializedName("title")
    val title: String? = null,

    @SerializedName("subtitle")
    val subtitle: String? = null,

    @SerializedName("subtitle_alignment")
    val subtitleAlignment: TextAlignmentDto? = null,

    @SerializedName("title_andes_text_style")
    val titleAndesTextStyle: AndesTextStyleDto? = null,

    @SerializedName("title_andes_text_color")
    val titleAndesTextColor: AndesTextColorDto? = null,

    @SerializedName("title_andes_text_font_weight")
    val titleAndesTextFontWeight: AndesTextFontWeightDto? = null,

    @SerializedName("subtitle_andes_text_style")
    val subtitleAndesTextStyle: AndesTextStyleDto? = null,

    @SerializedName("subtitle_andes_text_color")
    val subtitleAndesTextColor: AndesTextColorDto? = null,

    @SerializedName("subtitle_andes_text_font_weight")
    val subtitleAndesTextFontWeight: AndesTextFontWeightDto? = null,

    @SerializedName("items")
    val items: List<Section>? = null,

    @SerializedName("action")
    val action: Action? = null,

    @SerializedName("margins")
    val margins: MarginsDto? = null,

    @SerializedName("dimensions")
    val dimensions: SizeDto? = null
)
