/*
 * Handles taps on the FAQ button by tracking a "faq" event and navigating to the button's deep
 * link.
 */
package com.quanerex.android.singleplayer.billpayments.barcode.scanner.unified

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.quanerex.android.singleplayer.billpayments.common.dto.Button
import com.quanerex.android.singleplayer.billpayments.common.dto.DeepLink
import kotlinx.coroutines.launch

internal class FaqClickListener(
    private val activity: UnifiedScannerActivity,
    private val button: Button
) : View.OnClickListener {
    override fun onClick(view: View?) {
        activity.viewModel.trackButtonEvent("faq")
        val infoDeepLink = button.deepLink
        val deepLink = DeepLink(infoDeepLink, null)
        activity.binding.scannerView.A0()
        // The navigation runs as a coroutine in lifecycleScope, so it is cancelled if the activity
        // is destroyed first.
        activity.lifecycleScope.launch(block = GoToDeeplinkAction(activity, deepLink))
    }
}
