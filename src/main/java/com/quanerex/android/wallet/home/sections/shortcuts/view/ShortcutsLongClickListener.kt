/*
 * Long-click listener that hands the holder to the actions handler's itemTouchHelper through t.
 * This happens only when the adapter supports reordering, reordering is unlocked, and the holder
 * is neither fixed nor locked. It then records the position given at construction.
 */
package com.quanerex.android.wallet.home.sections.shortcuts.view

import android.view.View
import com.quanerex.android.wallet.home.sections.shortcuts.ShortcutsActionsHandler

class ShortcutsLongClickListener(
    private val adapter: ShortcutsAdapter,
    private val viewHolder: ShortcutsViewHolder,
    private val position: Int
) : View.OnLongClickListener {

    override fun onLongClick(view: View): Boolean {
        val callback = adapter.actionsListener
        if (callback != null && adapter.isSupportReorder && adapter.lockReorder.not()) {
            if (viewHolder.isFixed.not() && viewHolder.lockMovement.not()) {
                (callback as ShortcutsActionsHandler).itemTouchHelper?.t(viewHolder)
                viewHolder.currentItemPosition = position
            }
        }
        // Returning false leaves the long click unconsumed.
        return false
    }
}
