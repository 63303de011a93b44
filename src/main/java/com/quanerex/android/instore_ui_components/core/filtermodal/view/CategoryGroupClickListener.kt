/*
 * Hands a tapped category group to the activity's presenter, then returns false so the list keeps
 * its default group-click handling.
 */
package com.quanerex.android.instore_ui_components.core.filtermodal.view

import android.view.View
import android.widget.ExpandableListView
import com.quanerex.android.instore_ui_components.core.filtermodal.items.selection.dto.SelectionFilter

class CategoryGroupClickListener(private val activity: ModalSelectionActivity) : ExpandableListView.OnGroupClickListener {

    override fun onGroupClick(parent: ExpandableListView, v: View, groupPosition: Int, id: Long): Boolean {
        // Throws unless the group object is a SelectionFilter.
        val datum = parent.getItemAtPosition(groupPosition) as SelectionFilter

        activity.run {
            presenter.onFilterSelected(datum)
        }
        return false
    }
}
