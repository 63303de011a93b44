/*
 * Maps a drop-down click to the action at the same position in a fixed list, so the list order
 * must match the order of the drop-down items.
 */
package com.quanerex.android.credits.ui_components.components.builders

import com.quanerex.android.andesui.dropdown.utils.OnDropDownItemClickListener
import com.quanerex.android.andesui.list.utils.AndesDropDownItem

class DropDownItemClickListener(private val actions: List<() -> Unit>) : OnDropDownItemClickListener {

    override fun onItemClick(andesDropDown: AndesDropDownItem, index: Int) {
        // The clicked item is ignored and only the index is used. For example, with three actions,
        // index 2 runs the third one; an index outside the list throws IndexOutOfBoundsException.
        actions[index].invoke()
    }
}
