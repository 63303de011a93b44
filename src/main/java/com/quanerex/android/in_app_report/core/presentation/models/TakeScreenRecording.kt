/*
 * An action that starts a screen recording with a title and description, with resources defaulting
 * to empty and widget state to ALL.
 */
package com.quanerex.android.in_app_report.core.presentation.models

internal data class TakeScreenRecording(
    val title: String,
    val description: String,
    val resource: List<String> = emptyList(),
    val widgetState: WidgetState = WidgetState.ALL
) : ReportAction()
