/*
 * Handles both taps on FtuUnverifiedAddressActivity and picks the action from the code given when
 * the listener is built.
 */
package com.mercadopago.android.isp.point.commons.presentation.features.ftu

import android.net.Uri
import android.view.View
import com.mercadopago.payment.flow.fcu.utils.DeepLinkNavigator

class FtuUnverifiedAddressClickListener(
    private val activity: FtuUnverifiedAddressActivity, private val from: Int
) : View.OnClickListener {
    // 0 opens the stores screen, any other value goes back
    override fun onClick(view: View?) {
        when (from) {
            0 -> openPOS()
            else -> onBackPressedCall()
        }
    }

    private fun openPOS() {
        val uri = Uri.parse("mercadopago_fcu://stores_pos")
        val intent = DeepLinkNavigator.buildDeepLinkIntent(
            activity, uri)
        activity.startActivity(intent)
        // Finishing after starting the deep-linked screen takes this screen off the back stack, so
        // pressing back from there does not return here.
        activity.finish()
    }

    private fun onBackPressedCall() {
        activity.onBackPressedDispatcher.d()
    }
}
