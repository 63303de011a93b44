/*
 * Gson model of the save-report response, holding only a nullable status string.
 */
package com.quanerex.android.cash_rails.report.data.remote.model.savereport

import com.google.gson.annotations.SerializedName

internal data class SaveReportApiModel(
    @SerializedName("status") val status: String?
)
