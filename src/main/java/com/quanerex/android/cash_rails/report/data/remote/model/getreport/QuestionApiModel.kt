/*
 * Gson shape of one report question. The JSON "text" key maps to questionText, and its options may
 * be null or empty.
 */
package com.quanerex.android.cash_rails.report.data.remote.model.getreport

import com.google.gson.annotations.SerializedName

internal data class QuestionApiModel(
    @SerializedName("id") val id: String?,
    @SerializedName("accessibility_text") val accessibilityText: String?,
    @SerializedName("text") val questionText: String?,
    @SerializedName("options") val options: List<OptionApiModel>?
)
