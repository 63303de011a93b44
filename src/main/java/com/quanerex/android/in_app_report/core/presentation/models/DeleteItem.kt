/*
 * A positional action that pairs a report item with the position it is deleted from.
 */
package com.quanerex.android.in_app_report.core.presentation.models

internal data class DeleteItem(
    val item: ReportItem,
    override val position: Int,
) : PositionalAction(position)
