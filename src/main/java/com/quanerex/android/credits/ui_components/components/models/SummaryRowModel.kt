/*
 * Immutable description of one summary row; unset fields default to no detail or subvalue, REGULAR
 * row type and MEDIUM text size.
 */
package com.quanerex.android.credits.ui_components.components.models

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class SummaryRowModel(
    private val label: String,
    private val value: String,
    private val detail: String? = null,
    private val subvalue: String? = null,
    private val rowType: SummaryRowType = SummaryRowType.REGULAR,
    private val rowSize: SummaryRowTextSize = SummaryRowTextSize.MEDIUM
)
