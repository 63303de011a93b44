/*
 * Gson request body for saving a report answer: the report name, the question and chosen option
 * with its text, and the store id and config, all required strings.
 */
package com.quanerex.android.cash_rails.report.data.remote.model.savereport

import com.google.gson.annotations.SerializedName

internal data class SaveReportRequestApiModel(
    @SerializedName("report_name") val reportName: String,
    @SerializedName("question_id") val questionId: String,
    @SerializedName("option_id") val optionId: String,
    @SerializedName("option_text") val optionText: String,
    @SerializedName("store_id") val storeId: String,
    @SerializedName("store_config") val storeConfig: String,
)
