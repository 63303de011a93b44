/*
 * Handles taps on the new-payment screen, using CommonsNewPaymentActivity's bottomSheetBehavior,
 * binding and pointDialog. The overlay made visible here is hidden again by
 * NewPaymentSheetCallback once the sheet reaches STATE_COLLAPSED.
 */
package com.mercadopago.android.isp.point.commons.presentation.features.newPayment

import android.content.Intent
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.mercadopago.android.isp.point.commons.presentation.features.closeregister.activities.CloseRegisterActivity
import com.mercadopago.payment.flow.fcu.BoolResources

class NewPaymentClickListener(
    private val activity: CommonsNewPaymentActivity,
    private val from: Int
) :
    View.OnClickListener {
    // 0 opens the close register screen, 1 opens the store/POS picker, any other value collapses the sheet
    override fun onClick(view: View?) {
        when (from) {
            0 ->
                activity.startActivity(Intent(activity, CloseRegisterActivity::class.java))

            1 -> {
                // On tablet landscape the picker is shown as a dialog instead of the sheet, and
                // the overlay is left untouched.
                if (activity.resources.getBoolean(BoolResources.isTabletLandscape))
                    showLogoutOption()
                else {
                    activity.bottomSheetBehavior?.F(BottomSheetBehavior.STATE_HALF_EXPANDED)
                    activity.binding.bottomSheetOverlay.visibility = View.VISIBLE
                    // The overlay is made visible first so that its fade to alpha 1.0 over 500 ms
                    // can be seen.
                    activity.binding.bottomSheetOverlay.animate()?.alpha(1.0f)?.setDuration(500)?.start()
                }

            }

            else ->
                activity.bottomSheetBehavior?.F(BottomSheetBehavior.STATE_COLLAPSED)
        }
    }

    private fun showLogoutOption() {
        // The dialog is shown under the same tag that is passed to J, and only when J returns null
        // for that tag; pointDialog must be non-null here or !! throws.
        if (activity.supportFragmentManager.J("STORE_POS_FRAGMENT_TAG") == null) {
            activity.pointDialog!!.show(
                activity.supportFragmentManager,
                "STORE_POS_FRAGMENT_TAG"
            )
        }
    }
}
