/*
 * Holds one section of the detail screen as read from JSON, with each property bound to its wire
 * key through SerializedName. Only type is declared non-nullable; every other property is nullable
 * with a null default, so callers must handle absent values.
 */
package com.quanerex.android.da_management.features.limits_cross_site.mla.detail.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.da_management.commons.entities.dto.ContentType
import com.quanerex.android.da_management.commons.entities.dto.MarginsDto
import com.quanerex.android.da_management.features.limits_cross_site.mla.home.model.Alignment
import java.math.BigDecimal

/**
 * Keep protects the class from being removed or renamed by shrinking, and Gson matches fields by
 * the SerializedName strings. Property names can therefore change freely, but changing a key
 * string stops that key from parsing. currentLimitValue is a BigDecimal while maxLimitValue is a
 * Long, so comparing them needs a conversion, for example BigDecimal.valueOf(maxLimitValue).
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
    @SerializedName("icon")
    val icon: String? = null,
    @SerializedName("alignment")
    val alignment: Alignment? = null,
    @SerializedName("cap_id")
    val capId: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("alternative_title")
    val alternativeTitle: String? = null,
    @SerializedName("label")
    val label: String? = null,
    @SerializedName("helper_text")
    val helperText: String? = null,
    @SerializedName("error_helper_text")
    val errorHelperText: String? = null,
    @SerializedName("error_empty_helper_text")
    val errorEmptyHelperText: String? = null,
    @SerializedName("current_limit_value")
    val currentLimitValue: BigDecimal? = null,
    @SerializedName("max_limit_value")
    val maxLimitValue: Long? = null,
    @SerializedName("prefix")
    val prefix: String? = null,
    @SerializedName("title_radio_first_option")
    val titleRadioFirst: String? = null,
    @SerializedName("title_radio_second_option")
    val titleRadioSecond: String? = null,
    @SerializedName("placeholder")
    val inputPlaceholder: String? = null,
    @SerializedName("title_font_weight")
    val titleFontWeight: String? = null,
    @SerializedName("margins")
    val margins: MarginsDto? = null
)
