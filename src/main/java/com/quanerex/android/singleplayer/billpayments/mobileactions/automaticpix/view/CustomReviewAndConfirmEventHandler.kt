/*
 * Base fragment that gives every review-and-confirm process callback an empty body. A tap on the
 * right navigation bar icon opens the faq_url argument through DeeplinkNavigator.
 */
package com.quanerex.android.singleplayer.billpayments.mobileactions.automaticpix.view

import androidx.fragment.app.Fragment
import com.quanerex.android.singleplayer.billpayments.common.utils.DeeplinkNavigator
import com.mercadopago.android.px.configuration.ReviewAndConfirmEventHandler

internal abstract class CustomReviewAndConfirmEventHandler : Fragment(), ReviewAndConfirmEventHandler {

    override fun onProcessCanceled() {}
    override fun onProcessError(isRecoverable: Boolean) {}
    override fun onProcessStart() {}
    override fun onProcessCompleted() {}

    override fun onRightNavBarIconTapped() {
        // The tap is ignored while the fragment is detached, because context is null then.
        context?.let {
            DeeplinkNavigator.openUrl(it, arguments?.getString("faq_url", ""), false);
        }
    }
}
