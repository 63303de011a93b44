/*
 * Reacts to callbacks from the bottom sheet that shows the already-exists result. One callback
 * re-enables the activity's search button, one sends a dismiss event tagged already_exists, and
 * two do nothing.
 */
package com.mercadopago.android.moneyin.v2.debin.searchaccount

class AlreadyExistsBottomSheetListener(private val activity: DebinV2SearchAccountActivity) :
        com.quanerex.android.andesui.bottomsheet.i {
    override fun Y2() {
    }

    override fun h() {
        activity.binding.searchAccountButton.isEnabled = true
    }

    override fun l() {
        activity.getUtilsHelper()
            .sendEvent(
                    "/money_in/debin/search/dismiss/bottom_sheet",
                    hashMapOf("bs_type" to "already_exists")
            )
    }

    override fun v() {
    }
}
