/*
 * Holds the two optional filter surfaces; either, both or neither may be present.
 */
package com.quanerex.android.cash_rails.map.domain.model.dynamicconfig

data class FilterDomain(
    val bottomSheet: FilterBottomSheetDomain?,
    val filterBar: FilterBarDomain?
)
