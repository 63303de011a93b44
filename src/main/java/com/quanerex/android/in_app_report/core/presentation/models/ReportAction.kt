/*
 * The sealed root of the report actions, so when-expressions over them can be exhaustive.
 */
package com.quanerex.android.in_app_report.core.presentation.models

internal sealed class ReportAction
