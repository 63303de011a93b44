/*
 * Callable that turns an in-store path into a deep link intent and starts it for a result.
 */
package com.quanerex.android.singleplayer.billpayments.barcode.scanner.unified

import com.quanerex.android.singleplayer.billpayments.common.utils.DeeplinkNavigator

internal class StartInstoreFlowFunction(private val receiver: UnifiedScannerActivity) : (String) -> Unit {

    override fun invoke(path: String) {
        // If appending the from parameter yields null, or no intent can be built, nothing starts
        // and no error is raised.
        val uri = receiver.appendFromParam(path)
        uri?.let {
            val intent = DeeplinkNavigator.createDeeplinkIntent(receiver, it)
            intent?.apply {
                // Request code under which the in-store flow result is delivered
                receiver.startActivityForResult(this, 7000)
            }
        }
    }
}
