/*
 * Click handler for RowType4ViewHolder rows: it keeps the Rows object given when built and, on
 * each click, hands it to the holder's clickListener as it stands at that moment.
 */
package com.mercadopago.android.prepaid.common.holders

import android.view.View
import com.mercadopago.android.prepaid.common.dto.Rows
import com.mercadopago.android.prepaid.common.ui.ThrottledClickListener
import com.mercadopago.android.prepaid.common.ui.ThrottledClickListener.ThrottleState

internal class RowType4ClickListener(
    private val holder: RowType4ViewHolder,
    private val rows: Rows,
    clickManager: ThrottleState
) : ThrottledClickListener(clickManager) {

    override fun onThrottledClick(view: View) {
        holder.clickListener?.onEvent(rows)
    }
}
