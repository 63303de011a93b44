/*
 * Holds mutable state for a see-more modal view: a dismissed flag that starts false, and the modal
 * model and listener, both null until a caller assigns them.
 */
package com.quanerex.android.instore_ui_components.core.filter_cell_component.presenter

import com.quanerex.android.discounts.payers.home.view.items.filter_l2.FilterL2ViewHolder
import com.quanerex.android.instore_ui_components.core.filter_cell_component.model.FilterViewMoreModal
import com.quanerex.android.instore_ui_components.core.filter_cell_component.view.item.see_more.modal.FilterCellSeeMoreModalViewImp

class FilterCellSeeMoreModalPresenter(private val view: FilterCellSeeMoreModalViewImp) {
    var isDismissed = false
    var modal: FilterViewMoreModal? = null
    var seeMoreListener: FilterL2ViewHolder? = null
}
