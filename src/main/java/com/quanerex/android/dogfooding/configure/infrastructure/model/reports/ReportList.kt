package com.quanerex.android.dogfooding.configure.infrastructure.model.reports

import com.google.gson.annotations.SerializedName

/**
 * A page of reports from the reports service.
 */
data class ReportList(
    @SerializedName("paging")
    val paging: Paging2?,
    @SerializedName("results")
    val reports: List<Report>,
)
