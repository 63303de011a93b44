/*
 * Wraps one of RowListView's listeners as a generic two-argument function chosen by callbackId: 0
 * for item click, 1 for switch change, anything else for message close. The listener is read when
 * the function is invoked, and arguments of the wrong type throw ClassCastException.
 */
package com.quanerex.android.business_config_ui.presentation.components.list_row.view

import com.quanerex.android.business_config_ui.model.Row

internal class RowListCallbacks(private val view: RowListView, private val callbackId: Int) : (Any, Any) -> Unit {
    override fun invoke(p1: Any, p2: Any) {
        when (callbackId) {
            0 -> view.onItemClickListener.invoke(p1 as Row, p2 as Int)
            1 -> view.onSwitchChangeListener.invoke(p1 as Row, p2 as Int)
            else -> view.onMessageRowDidClose.invoke(p1 as String, p2 as String)
        }
    }
}
