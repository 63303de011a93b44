package com.quanerex.android.da_management.features.mlm.clabe.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.da_management.commons.entities.dto.ActionDto
import com.quanerex.android.da_management.commons.entities.dto.AndesTextColorDto
import com.quanerex.android.da_management.commons.entities.dto.AndesTextFontWeightDto
import com.quanerex.android.da_management.commons.entities.dto.AndesTextStyleDto
import com.quanerex.android.da_management.commons.entities.dto.AndesType
import com.quanerex.android.da_management.commons.entities.dto.BadgeDto
import com.quanerex.android.da_management.commons.entities.dto.ContentType
import com.quanerex.android.da_management.commons.entities.dto.Hierarchy
import com.quanerex.android.da_management.commons.entities.dto.MarginsDto
import com.quanerex.android.da_management.commons.entities.dto.SizeDto
import com.quanerex.android.da_management.commons.entities.dto.TextAlignmentDto
import com.quanerex.android.da_management.features.pix.limits.helpers.TrackDto

/**
 * Data class for data from backend
 */
@Keep
@Model
data class Section(
    @SerializedName("type") val type: ContentType,
    @SerializedName("component_id") val componentId: String? = null,
    @SerializedName("text") val text: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("subtitle") val subtitle: String? = null,
    @SerializedName("items") val items: List<Section>? = null,
    @SerializedName("action_type") val actionType: ActionDto.Type? = null,
    @SerializedName("value") val value: String? = null,
    @SerializedName("icon") val icon: String? = null,
    @SerializedName("link") val link: String? = null,
    @SerializedName("hierarchy") val hierarchy: Hierarchy? = null,
    @SerializedName("andes_type") val andesType: AndesType? = null,
    @SerializedName("label") val label: String? = null,
    @SerializedName("badge") val badge: BadgeDto? = null,
    @SerializedName("actions") val actions: List<Action>? = null,
    @SerializedName("disabled") val disabled: Boolean? = null,
    @SerializedName("size") val size: ActionDto.Size? = null,
    @SerializedName("text_size") val textSize: String? = null,
    @SerializedName("track") val track: TrackDto? = null,
    @SerializedName("text_andes_text_style") val textAndesTextStyle: AndesTextStyleDto? = null,
    @SerializedName("text_andes_text_color") val textAndesTextColor: AndesTextColorDto? = null,
    @SerializedName("text_andes_text_font_weight") val textAndesTextFontWeight: AndesTextFontWeightDto? = null,
    @SerializedName("title_andes_text_style") val titleAndesTextStyle: AndesTextStyleDto? = null,
    @SerializedName("title_andes_text_color") val titleAndesTextColor: AndesTextColorDto? = null,
    @SerializedName("title_andes_text_font_weight") val titleAndesTextFontWeight: AndesTextFontWeightDto? = null,
    @SerializedName("subtitle_andes_text_style") val subtitleAndesTextStyle: AndesTextStyleDto? = null,
    @SerializedName(value = "subtitle_andes_text_color", alternate = ["subtitle_color"]) val subtitleAndesTextColor: AndesTextColorDto? = null,
    @SerializedName("subtitle_andes_text_font_weight") val subtitleAndesTextFontWeight: AndesTextFontWeightDto? = null,
    @SerializedName("subtitle_margins") val subtitleMargins: MarginsDto? = null,
    @SerializedName("text_margins") val textMargins: MarginsDto? = null,
    @SerializedName("chevron") val chevron: String? = null,
    @SerializedName("subtitle_alignment") val subtitleAlignment: TextAlignmentDto? = null,
    @SerializedName("icon_size") val iconSize: SizeDto? = null,
    @SerializedName("show_dividers") val showDividers: Boolean? = true,
    @SerializedName("dividers_margin") val dividersMargin: MarginsDto? = null,
    @SerializedName("container_margins") val containerMargins: MarginsDto? = null,
    @SerializedName("margins") val margins: MarginsDto? = null,
    @SerializedName("dimensions") val dimensions: SizeDto? = null,
    @SerializedName("show_list_dividers") val showListDividers: Boolean? = true,
    @SerializedName("is_layout_vertical") val isLayoutVertical: Boolean? = true,
    @SerializedName("is_full_width") val isFullWidth: Boolean? = null,
    @SerializedName("enable_horizontal_padding") val enableHorizontalPadding: Boolean? = null,
)
