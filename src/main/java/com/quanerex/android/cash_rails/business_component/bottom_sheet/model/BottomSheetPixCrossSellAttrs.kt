/*
 * Data for a cross-sell bottom sheet: an optional title, description and item list, all nullable.
 */
package com.quanerex.android.cash_rails.business_component.bottom_sheet.model

data class BottomSheetPixCrossSellAttrs(
    val titleAttrs: String?,
    val descriptionAttrs: String?,
    val itemsAttrs: List<ItemCrossSellAttrs>?,
)
