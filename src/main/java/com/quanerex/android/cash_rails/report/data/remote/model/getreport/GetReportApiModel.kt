/*
 * Top-level getReport response. ReportRemoteDataSourceImpl rejects it unless status equals
 * "success".
 */
package com.quanerex.android.cash_rails.report.data.remote.model.getreport

import com.google.gson.annotations.SerializedName

internal data class GetReportApiModel(
    @SerializedName("components") val components: ComponentsApiModel?,
    @SerializedName("model") val model: ModelApiModel?,
    @SerializedName("status") val status: String?
)
