/*
 * Handles a throttled tap on a home button. It passes the button item to the owning adapter's
 * listener, then stores true in the holder's local data source under a user-scoped key built from
 * the button's id.
 */
package com.quanerex.android.singleplayer.billpayments.home

import android.view.View
import com.quanerex.android.singleplayer.billpayments.common.ui.DebouncedClickListener
import com.quanerex.android.singleplayer.billpayments.common.ui.DebouncedClickListener.ClickThrottle
import com.quanerex.android.singleplayer.billpayments.home.dto.HomeButtonsItems

class HomeButtonClickListener(
    val owner: HomeButtonsAdapter,
    val buttonItems: HomeButtonsItems,
    val actions: HomeButtonsAdapter.ButtonViewHolder,
    throttle: ClickThrottle
) : DebouncedClickListener(throttle) {

    override fun onSafeClick(v: View) {
        owner.itemClickListener.onEvent2(buttonItems)

        val buttonKey = buttonItems.id
        actions.localDataSource.setBoolean(
            actions.localDataSource.userScopedKey(buttonKey),
            true
        )
    }
}
