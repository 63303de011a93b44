package com.quanerex.android.cash_rails.report.domain.model.savereport

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Save report request domain.
 */
@Keep
@Model
data class SaveReportRequestDomain(
    val reportName: String,
    val questionId: String,
    val optionId: String,
    val optionText: String,
    val storeId: String,
    val storeConfig: String
)
