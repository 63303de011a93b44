/*
 * An action that carries a ReportState as its result.
 */
package com.quanerex.android.in_app_report.core.presentation.models

import com.quanerex.android.in_app_report.core.infrastructure.models.ReportState

internal data class SendReport(
    val result: ReportState,
) : ReportAction()
