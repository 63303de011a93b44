/*
 * Links one row's item to the adapter: when the throttled click fires, onSafeClick passes the item
 * captured at creation to the adapter's clickListener.
 */
package com.quanerex.android.singleplayer.billpayments.home.schedules.adapter

import android.view.View
import com.quanerex.android.singleplayer.billpayments.common.ui.DebouncedClickListener
import com.quanerex.android.singleplayer.billpayments.home.dto.DebtsItem

class ScheduleItemClickListener(
    private val adapter: ScheduleAdapter,
    private val item: DebtsItem,
    clickThrottle: DebouncedClickListener.ClickThrottle
) :
    DebouncedClickListener(clickThrottle) {

    override fun onSafeClick(v: View) {
        adapter.clickListener.onEvent2(item)
    }
}
