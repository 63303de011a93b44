/*
 * One filter option: icon, title, optional description, key, whether it starts checked and whether
 * it shows in the filter bar.
 */
package com.quanerex.android.cash_rails.map.presentation.filter.bottomsheet.model

import com.quanerex.android.cash_rails.commons.presentation.model.LabelAttrs

data class FilterOptionAttrs(
    val icon: String,
    val title: LabelAttrs,
    val description: LabelAttrs?,
    val key: String,
    val defaultChecked: Boolean,
    val isInFilterBar: Boolean
)
