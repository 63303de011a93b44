/*
 * Callable handed a deep link: it halts the activity's scanner view at once, then navigates to the
 * link inside a coroutine.
 */
package com.quanerex.android.singleplayer.billpayments.barcode.scanner.unified

import androidx.lifecycle.lifecycleScope
import com.quanerex.android.singleplayer.billpayments.common.dto.DeepLink
import kotlinx.coroutines.launch

internal class GoToDeeplinkFunction(private val receiver: UnifiedScannerActivity) : (DeepLink) -> Unit {

    override fun invoke(deepLink: DeepLink) {
        receiver.binding.scannerView.stopScanning()
        // lifecycleScope cancels this navigation if the activity is destroyed before it finishes.
        receiver.lifecycleScope.launch { deepLink.goToDeeplinkCoroutine(receiver) }
    }
}
