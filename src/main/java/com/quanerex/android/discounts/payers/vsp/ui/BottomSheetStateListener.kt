package com.quanerex.android.discounts.payers.vsp.ui

import android.view.View
import com.quanerex.android.andesui.bottomsheet.i

/**
 * This class listens states from BottomSheet.
 *
 * @property activity the [StoreActivity] calling this method.
 */
class BottomSheetStateListener(
    private val activity: StoreActivity
) : i {

    /**
     * Y2 and h show the sheet; l hides it with GONE, so it takes no layout space.
     */
    override fun Y2() {
        activity.bottomSheet.visibility = View.VISIBLE
    }

    override fun h() {
        activity.bottomSheet.visibility = View.VISIBLE
    }

    override fun l() {
        activity.bottomSheet.visibility = View.GONE
    }

    override fun v() {
        //Unused method
    }
}
