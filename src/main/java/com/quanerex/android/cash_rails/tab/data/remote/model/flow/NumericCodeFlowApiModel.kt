/*
 * Describes a numeric code screen read from JSON: the code, a main title and subtitle, and a
 * switch button, each a nested model that may be null.
 */
package com.quanerex.android.cash_rails.tab.data.remote.model.flow

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class NumericCodeFlowApiModel(
    @SerializedName("code")
    val code: CodeApiModel?,
    @SerializedName("main_title")
    val mainTitle: MainTitleApiModel?,
    @SerializedName("main_subtitle")
    val mainSubtitle: MainSubtitleApiModel?,
    @SerializedName("switch_button")
    val switchButton: SwitchButtonFlowApiModel?,
)
