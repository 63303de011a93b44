package com.quanerex.android.security_two_fa.totpinapp.qrConformityWebView.infrastructure.tracking

import com.quanerex.android.melidata.TrackType
import com.quanerex.android.security_two_fa.totpinapp.tracking.DefaultTracker
import com.quanerex.android.security_two_fa.totpinapp.tracking.TrackingHandler

/**
 * Without an argument, each instance builds its own DefaultTracker.
 */
class QrConformityTracker(val tracker: TrackingHandler = DefaultTracker()) {

    /**
     * Tracks how the conformity web view's confirmation ended: [result] ("success" or "error") and
     * the error type ("not_apply" when there is no error).
     */
    fun trackResultState(result: String, errorType: String) {
        tracker.track(TrackType.EVENT, RESULT_STATE_PATH)
            .withData(KEY_RESULT, result)
            .withData(KEY_ERROR_TYPE, errorType)
            .send()
    }

    companion object {
        private const val RESULT_STATE_PATH = "/authenticators/totp_in_app/conformity/webview/result"
        private const val KEY_RESULT = "result"
        private const val KEY_ERROR_TYPE = "error_type"
    }
}
