/*
 * Feeds an AndesList with rows built from overflow responses and tracks one selected row,
 * forwarding a selected row's action to the drawer listener.
 */
package com.quanerex.android.pendings.pendingsview.view.row.overflowlist

import android.view.View
import com.quanerex.android.andesui.list.AndesList
import com.quanerex.android.andesui.list.b
import com.quanerex.android.andesui.list.f
import com.quanerex.android.andesui.list.size.AndesListViewItemSize
import com.quanerex.android.andesui.list.utils.g
import com.quanerex.android.pendings.pendingsview.view.row.RowMarker
import com.quanerex.android.pendingscontainer.response.OverflowItemResponse

internal class OverflowListAdapter(private val items: List<OverflowItemResponse>,
                                   private val drawerClickListener: RowMarker) : g {

    companion object {
        const val DEFAULT_OVERFLOW_ITEM_COUNT = 4
        const val UNSELECTED_ITEM_INDEX = -1
    }

    /**
     * No row is marked selected until S0 first runs.
     */
    private var selectedIndex = UNSELECTED_ITEM_INDEX

    override fun L0(andesList: AndesList): Int {
        return if (items.isEmpty()) {
            DEFAULT_OVERFLOW_ITEM_COUNT
        } else { items.size }
    }

    override fun e2(andesList: AndesList, view: View, position: Int): b {
        val item = items[position]
        // A null title shows as empty text and a null divider flag as no divider; only the row
        // whose position equals selectedIndex is drawn selected.
        return f(
                context = view.context,
                mainTitle = item.title.orEmpty(),
                hasDivider = item.itemDivider ?: false,
                isSelected = selectedIndex == position,
                size = AndesListViewItemSize.SMALL
        )
    }

    override fun S0(andesList: AndesList, position: Int) {
        selectedIndex = position
        // The selection is stored even when the row has no action; the listener is called only
        // when the action type is non-null, and the value it gets may be null.
        items[position].action?.type?.let {
            drawerClickListener.handleMenuTap(it, items[position].action?.value)
        }
    }
}
