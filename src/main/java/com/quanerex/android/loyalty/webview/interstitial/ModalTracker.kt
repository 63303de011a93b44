/*
 * Sends a "/loyalty/interstitial/modal" event whose "status" is the given text. A null or empty
 * status is reported as "request_body_empty".
 */
package com.quanerex.android.loyalty.webview.interstitial

import android.text.TextUtils
import com.quanerex.android.melidata.MeliDataTracker

object ModalTracker {

    fun trackModalStatus(status: String?) {
        val tracker = MeliDataTracker.trackEvent("/loyalty/interstitial/modal");
        if (TextUtils.isEmpty(status)) {
            tracker.withData("status", "request_body_empty")
        } else {
            tracker.withData("status", status)
        }
        tracker.send()
    }
}
