/*
 * Implements the bottom-sheet interface i for DebinV2SearchAccountActivity through its binding and
 * tracker: h re-enables the search button, l hands the tracker a dismiss path tagged success, and
 * two callbacks are empty.
 */
package com.mercadopago.android.moneyin.v2.debin.searchaccount

import com.quanerex.android.andesui.bottomsheet.i

class SearchAccountBottomSheetListener(
    private val activity: DebinV2SearchAccountActivity
) : i {
    override fun Y2() {
        // Not implemented
    }

    override fun h() {
        activity.binding.searchAccountButton.isEnabled = true
    }

    override fun l() {
        activity.tracker.b("/money_in/debin/search/dismiss/bottom_sheet", hashMapOf("bs_type" to "success"))
    }

    override fun v() {
        // Not implemented
    }
}
