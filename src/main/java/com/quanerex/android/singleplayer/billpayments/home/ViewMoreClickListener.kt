/*
 * Opens the home bottom sheet with a new HomeBottomSheetFragment for the given button panel each
 * time the view-more entry is clicked, with clicks passing through the DebouncedClickListener base
 * and its ClickThrottle. Each bottom sheet call is skipped when activity.bottomSheet is null.
 */
package com.quanerex.android.singleplayer.billpayments.home

import android.view.View
import com.quanerex.android.singleplayer.billpayments.common.ui.DebouncedClickListener
import com.quanerex.android.singleplayer.billpayments.home.dto.ButtonPanel

class ViewMoreClickListener(
    val activity: HomeActivity,
    val panel: ButtonPanel,
    clickThrottle: DebouncedClickListener.ClickThrottle
) : DebouncedClickListener(clickThrottle) {

    override fun onSafeClick(view: View) {
        activity.bottomSheet?.F()
        activity.bottomSheet?.setContent(
            activity.supportFragmentManager,
            HomeBottomSheetFragment(panel, activity.bottomSheet)
        )
        activity.bottomSheet?.D()
    }
}
