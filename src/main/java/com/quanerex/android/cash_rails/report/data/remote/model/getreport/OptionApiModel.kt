/*
 * One answer choice within a question. Its JSON "text" key maps to optionText, and every field may
 * be null.
 */
package com.quanerex.android.cash_rails.report.data.remote.model.getreport

import com.google.gson.annotations.SerializedName

internal data class OptionApiModel(
    @SerializedName("id") val id: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("text") val optionText: String?,
    @SerializedName("accessibility_text") val accessibilityText: String?
)
