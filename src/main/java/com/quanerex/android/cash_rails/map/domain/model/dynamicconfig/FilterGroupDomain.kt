/*
 * Groups filter options under a title that may be null; the options list itself is never null.
 */
package com.quanerex.android.cash_rails.map.domain.model.dynamicconfig

import com.quanerex.android.cash_rails.commons.domain.model.component.LabelDomain

data class FilterGroupDomain(
    val title: LabelDomain?,
    val options: List<FilterOptionDomain>
)
