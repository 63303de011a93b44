/*
 * Reports each stage of a deeplink's PushWebAction prefetch to the scanner screen tracker. Start,
 * success and error each log a prefetch result, and an error also logs its message under a fixed
 * error name.
 */
package com.quanerex.android.scannerscreen.model.action

import android.net.Uri
import com.quanerex.android.mobile_actions.core.prefetch.PushWebAction
import com.quanerex.android.scannerscreen.di.ScannerScreenTracker

private const val PREFETCH_RESULT_ERROR = "error"
private const val PREFETCH_RESULT_STARTED = "started"
private const val PREFETCH_RESULT_SUCCESS = "success"

internal class ScannerScreenPushWebAction(
    deeplink: Uri,
    private val tracker: ScannerScreenTracker
) : PushWebAction(deeplink) {

    override fun onError(throwable: Throwable) {
        // A throwable without a message is tracked as unknown_error, so the error event always
        // carries a detail.
        tracker.trackError("webview_prefetch_error", throwable.message ?: "unknown_error")
        tracker.trackPrefetchResult(PREFETCH_RESULT_ERROR)
    }

    override fun onInitialization() {
        tracker.trackPrefetchResult(PREFETCH_RESULT_STARTED)
    }

    override fun onPrefetchSuccess() {
        tracker.trackPrefetchResult(PREFETCH_RESULT_SUCCESS)
    }
}
