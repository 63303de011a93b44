/*
 * Groups filter options, kept in list order, under a title that may be null.
 */
package com.quanerex.android.cash_rails.map.presentation.filter.bottomsheet.model

import com.quanerex.android.cash_rails.commons.presentation.model.LabelAttrs

data class FilterGroupAttrs(
    val title: LabelAttrs?,
    val options: List<FilterOptionAttrs>
)
