/*
 * A single filter option with an icon string, a title, an optional description, a string key, an
 * initial checked state and a filter-bar flag.
 */
package com.quanerex.android.cash_rails.map.domain.model.dynamicconfig

import com.quanerex.android.cash_rails.commons.domain.model.component.LabelDomain

data class FilterOptionDomain(
    val icon: String,
    val title: LabelDomain,
    val description: LabelDomain?,
    val key: String,
    val defaultChecked: Boolean,
    val isInFilterBar: Boolean
)
