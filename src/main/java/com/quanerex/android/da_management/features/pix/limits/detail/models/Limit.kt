/*
 * Describes one limit entry, with its card styling, current value and slider bounds. It is read
 * from JSON whose snake_case keys map onto fields through Gson's SerializedName, while fields
 * without that annotation match keys by their own names.
 */
package com.quanerex.android.da_management.features.pix.limits.detail.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Only id is declared non-null, so callers must null-check every other field. Keep stops code
 * shrinking from removing or renaming these fields, which Gson reads by their names.
 */
@Keep
@Model
data class Limit(
    val id: String,
    val icon: String?,
    val type: LimitDto.Type?,
    val title: String?,
    @SerializedName("title_background_color")
    val titleBackgroundColor: String?,
    @SerializedName("hide_title_card")
    val hideTitleCard: Boolean?,
    @SerializedName("status_badge")
    val statusBadge: String?,
    @SerializedName("theme_color")
    val themeColor: String?,
    @SerializedName("current_limit_value")
    val currentLimitValue: Float?,
    @SerializedName("suffix_current_limit")
    val suffixCurrentLimit: String?,
    @SerializedName("suffix_current_limit_text")
    val suffixCurrentLimitText: String?,
    @SerializedName("current_limit_text")
    val currentLimitText: String?,
    @SerializedName("min_limit_value")
    val minLimitValue: Float?,
    @SerializedName("max_limit_value")
    val maxLimitValue: Float?,
    @SerializedName("slider_step_range")
    val sliderStepRange: Long?,
    @SerializedName("show_currency")
    val showCurrency: Boolean?,
)
