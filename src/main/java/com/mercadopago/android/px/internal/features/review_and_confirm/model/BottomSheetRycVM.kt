/*
 * Immutable state for a review bottom sheet: visibility flags, the total as text, and the summary
 * items.
 */
package com.mercadopago.android.px.internal.features.review_and_confirm.model

import com.mercadopago.android.px.internal.features.review_and_confirm.bottom_sheet.model.SummaryItemVM

data class BottomSheetRycVM(
    val showBottomSheet: Boolean,
    val showTotalValue: Boolean,
    val totalValue: String,
    val itemList: List<SummaryItemVM>
)
