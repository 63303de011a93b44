/*
 * Wraps the "questions" array. A missing key yields null, not an empty list.
 */
package com.quanerex.android.cash_rails.report.data.remote.model.getreport

import com.google.gson.annotations.SerializedName

internal data class ModelApiModel(
    @SerializedName("questions") val questions: List<QuestionApiModel>?
)
