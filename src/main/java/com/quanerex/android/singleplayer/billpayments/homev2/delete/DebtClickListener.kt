/*
 * Runs on a click passed through the DebouncedClickListener base with the adapter's shared
 * throttle: it marks the debt's radio status UNSELECTED, then hands the item to the adapter's
 * itemClickListener.
 */
package com.quanerex.android.singleplayer.billpayments.homev2.delete

import android.view.View
import com.quanerex.android.andesui.radiobutton.status.AndesRadioButtonStatus
import com.quanerex.android.singleplayer.billpayments.common.ui.DebouncedClickListener
import com.quanerex.android.singleplayer.billpayments.home.dto.DebtsItem

class DebtClickListener(
    private val item: DebtsItem,
    private val adapter: DebtsAdapter,
    throttle: DebouncedClickListener.ClickThrottle
) : DebouncedClickListener(throttle) {
    override fun onSafeClick(v: View) {
        item.isChecked = AndesRadioButtonStatus.UNSELECTED
        adapter.itemClickListener.onEvent(item)
    }
}
