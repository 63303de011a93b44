/*
 * Applies a value to the fragment and reads it according to updateType. Type 0 stores the
 * expandable flag, 1 saves the list through the view model, 2 sets the scrolling flag from a state
 * number, and any other type runs the value as an action. Each cast throws if the value has a
 * different type.
 */
package com.quanerex.android.portable_widget.ui_v2.mainV2

import com.quanerex.android.portable_widget.dtos.v2.ActionData

class PortableWidgetFragmentUpdates(
    val fragment: PortableWidgetBottomSheetFragment,
    val updateType: Int
) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        when (updateType) {
            0 -> fragment.preferences.putBoolean("bs_expandable", value as Boolean)
            1 -> {
                val listAccount = value as List<Nothing>
                fragment.viewModel.saveLocalWidgetData(listAccount)
            }
            2 -> {
                // States 1 and 3 turn the flag on, states 0 and 2 turn it off
                when (value as Int) {
                    0 -> fragment.scrollHandler.isScrolling = false
                    1 -> fragment.scrollHandler.isScrolling = true
                    2 -> fragment.scrollHandler.isScrolling = false
                    3 -> fragment.scrollHandler.isScrolling = true
                }
            }
            else -> fragment.executeAction(value as ActionData, null, null)
        }
    }
}
