/*
 * Holds settings for a see-more modal built on the given FragmentManager: selection mode, filter
 * cells, print callback, L2 listener and fragment. It declares no methods, and every field starts
 * as null or false.
 */
package com.quanerex.android.instore_ui_components.core.filter_cell_component.view.item.see_more.modal

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.quanerex.android.discounts.payers.home.view.items.filter_l2.FilterL2ViewHolder
import com.quanerex.android.instore_ui_components.core.filter_cell_component.model.FilterCellModel

class SeeMoreModalController(private val fragmentManager: FragmentManager) {
    private var view: FilterCellSeeMoreModalViewImp? = null
    var singleSelection = false
    var filterL2Listener: FilterL2ViewHolder? = null
    var printListener: SeeMoreModalCallback? = null
    var filterCells: List<FilterCellModel>? = null

    internal var fragment: Fragment? = null
}
