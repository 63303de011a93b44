/*
 * Handles a throttled tap on a row of the non-selectable debt list: it marks the debt UNSELECTED
 * and then hands it to the adapter's itemClickListener through onEvent2.
 */
package com.quanerex.android.singleplayer.billpayments.home

import android.view.View
import com.quanerex.android.andesui.radiobutton.status.AndesRadioButtonStatus
import com.quanerex.android.singleplayer.billpayments.common.ui.DebouncedClickListener
import com.quanerex.android.singleplayer.billpayments.common.ui.DebouncedClickListener.ClickThrottle
import com.quanerex.android.singleplayer.billpayments.home.dto.DebtsItem

class DebtClickListener2(
    val debt: DebtsItem,
    val adapter: DebtsAdapter,
    throttle: ClickThrottle
) : DebouncedClickListener(throttle) {

    override fun onSafeClick(v: View) {
        // The status is reset before the event is sent, so the listener always receives the debt
        // as unselected.
        debt.isChecked = AndesRadioButtonStatus.UNSELECTED
        adapter.itemClickListener.onEvent2(debt)
    }
}
