/*
 * Forwards a row click to the adapter's clickListener, together with that row's item, through the
 * onSafeClick hook of a DebouncedClickListener built on the given throttle.
 */
package com.quanerex.android.singleplayer.billpayments.automaticdebits.adapter

import android.view.View
import com.quanerex.android.singleplayer.billpayments.automaticdebits.dto.PaymentsItems
import com.quanerex.android.singleplayer.billpayments.common.ui.DebouncedClickListener

class OptinClickListener(private val adapter: OptinListAdapter, private val item: PaymentsItems,
                       throttle: DebouncedClickListener.ClickThrottle) : DebouncedClickListener(throttle) {

    override fun onSafeClick(v: View) {
        adapter.clickListener.onItemClick(item)
    }
}
