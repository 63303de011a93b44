/*
 * Click handler for TextRowViewHolder rows: on a click, it passes the Rows object captured at
 * construction to the holder's listener field, and ignores the click while that field is null.
 */
package com.mercadopago.android.prepaid.common.holders

import android.view.View
import com.mercadopago.android.prepaid.common.dto.Rows
import com.mercadopago.android.prepaid.common.ui.ThrottledClickListener
import com.mercadopago.android.prepaid.common.ui.ThrottledClickListener.ThrottleState

class RowType9ClickListener(
    private val holder: TextRowViewHolder,
    private val rows: Rows,
    clickManager: ThrottleState
) : ThrottledClickListener(clickManager) {

    override fun onThrottledClick(view: View) {
        holder.listener?.onEvent(rows)
    }
}
