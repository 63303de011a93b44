/*
 * Describes a title block read from JSON with Gson. Only the title has no default. The other
 * fields are optional: subtitle, size, colour, an action, separate text style, colour and weight
 * settings for the title and the subtitle, a component id and a layout dimension. Each property
 * maps to a snake_case JSON key through SerializedName. The component id also fulfils
 * ComponentIdProvider.
 */
package com.quanerex.android.da_management.commons.entities.ui

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.da_management.commons.entities.dto.ActionDto
import com.quanerex.android.da_management.commons.entities.dto.AndesTextColorDto
import com.quanerex.android.da_management.commons.entities.dto.AndesTextFontWeightDto
import com.quanerex.android.da_management.commons.entities.dto.AndesTextStyleDto
import com.quanerex.android.da_management.features.pix.home.dto.ComponentIdProvider
import com.quanerex.android.da_management.features.pix.home.dto.LayoutDimension

/**
 * Keep stops code shrinking from removing or renaming the class. Gson also accepts subtitle_color
 * as the subtitle colour key. If both keys appear, the last one read wins.
 */
@Model
@Keep
data class TitleSection(
    @SerializedName("title")
    val title: String?,
    @SerializedName("subtitle")
    val subtitle: String? = null,
    @SerializedName("size")
    val size: String? = null,
    @SerializedName("color")
    val color: String? = null,
    @SerializedName("action")
    val action: ActionDto? = null,
    @SerializedName("title_andes_text_style")
    val titleAndesTextStyle: AndesTextStyleDto? = null,
    @SerializedName("title_andes_text_color")
    val titleAndesTextColor: AndesTextColorDto? = null,
    @SerializedName("title_andes_text_font_weight")
    val titleAndesTextFontWeight: AndesTextFontWeightDto? = null,
    @SerializedName("subtitle_andes_text_style")
    val subtitleAndesTextStyle: AndesTextStyleDto? = null,
    @SerializedName(value = "subtitle_andes_text_color", alternate = ["subtitle_color"])
    val subtitleAndesTextColor: AndesTextColorDto? = null,
    @SerializedName("subtitle_andes_text_font_weight")
    val subtitleAndesTextFontWeight: AndesTextFontWeightDto? = null,
    @SerializedName("component_id")
    override val componentId: String? = null,
    @SerializedName("layout_dimension")
    val layoutDimension: LayoutDimension? = null
) : ComponentIdProvider
