/*
 * An action that carries one validation error for the report.
 */
package com.quanerex.android.in_app_report.core.presentation.models

import com.quanerex.android.in_app_report.core.domain.entities.ValidationError

internal data class ValidateReport(
    val error: ValidationError,
) : ReportAction()
