/*
 * Throttled click handler for type 3 rows that forwards the bound row to the holder's listener.
 * The listener is read at click time, and when it is null the click does nothing.
 */
package com.mercadopago.android.prepaid.common.holders

import android.view.View
import com.mercadopago.android.prepaid.common.dto.Rows
import com.mercadopago.android.prepaid.common.ui.ThrottledClickListener
import com.mercadopago.android.prepaid.common.ui.ThrottledClickListener.ThrottleState

class RowType3ClickListener(
    private val holder: RowType3ViewHolder,
    private val rows: Rows,
    clickManager: ThrottleState
) : ThrottledClickListener(clickManager) {
    override fun onThrottledClick(view: View) {
        holder.listener?.onEvent2(rows)
    }
}
