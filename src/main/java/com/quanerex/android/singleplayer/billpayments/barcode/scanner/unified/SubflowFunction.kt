/*
 * Records the subflow in the activity's analytics: it appends the "subflow" tag and stores the
 * given value under the custom property of the same key.
 */
package com.quanerex.android.singleplayer.billpayments.barcode.scanner.unified

import com.quanerex.android.singleplayer.billpayments.common.utils.addCustomProperty
import com.quanerex.android.singleplayer.billpayments.common.utils.appendTagsToAnalytics

class SubflowFunction(private val activity: UnifiedScannerActivity) : Function1<String, Unit> {
    override fun invoke(subflow: String) {
        activity.appendTagsToAnalytics("subflow")
        activity.addCustomProperty("subflow", subflow)
    }
}
