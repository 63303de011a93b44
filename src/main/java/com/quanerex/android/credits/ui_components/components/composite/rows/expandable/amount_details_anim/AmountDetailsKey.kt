/*
 * Defines the keys under which the row's child views are registered, with one fixed object per
 * single component.
 */
package com.quanerex.android.credits.ui_components.components.composite.rows.expandable.amount_details_anim

sealed class AmountDetailsKey(value: String) {
    data object Asset : AmountDetailsKey("asset")
    data object IconDown : AmountDetailsKey("icon_down")
    data object IconUp : AmountDetailsKey("icon_up")
    data object AmountPrimary : AmountDetailsKey("amount_primary")
    data object Title : AmountDetailsKey("title")
    data object Description : AmountDetailsKey("description")
    data object Date : AmountDetailsKey("date")
    /**
     * Keys compare by type, and DetailRow keys also by index, so each list position gets its own
     * key.
     */
    data class DetailRow(val index: Int) : AmountDetailsKey("detail_row_$index")
}
