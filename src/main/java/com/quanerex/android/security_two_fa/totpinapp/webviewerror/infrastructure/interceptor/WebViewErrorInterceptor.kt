package com.quanerex.android.security_two_fa.totpinapp.webviewerror.infrastructure.interceptor

import com.quanerex.android.melidata.TrackType
import com.quanerex.android.mlwebkit.core.error.WebKitCoreError
import com.quanerex.android.mlwebkit.core.interceptors.ErrorInterceptor
import com.quanerex.android.mlwebkit.core.interceptors.InterceptionResult
import com.quanerex.android.security_two_fa.totpinapp.tracking.DefaultTracker
import com.quanerex.android.security_two_fa.totpinapp.tracking.TrackingHandler

/**
 * Told of the load errors of the TOTP web pages (the conformity page): tracks each one (url,
 * status code, description, main frame) and leaves its handling to the page, so the page's own
 * error screen still shows.
 */
internal class WebViewErrorInterceptor(
    private val tracker: TrackingHandler = DefaultTracker()
) : ErrorInterceptor {

    override fun interceptError(error: WebKitCoreError): InterceptionResult {
        tracker.track(TrackType.EVENT, ERROR_PATH)
            .withData(KEY_URL, error.url)
            .withData(KEY_STATUS_CODE, error.statusCode)
            .withData(KEY_DESCRIPTION, error.description)
            .withData(KEY_MAIN_FRAME, error.isMainFrame)
            .send()
        return InterceptionResult.Unhandled
    }

    private companion object {
        const val ERROR_PATH = "/authenticators/totp_in_app/conformity/webview/error"
        const val KEY_URL = "url"
        const val KEY_STATUS_CODE = "status_code"
        const val KEY_DESCRIPTION = "description"
        const val KEY_MAIN_FRAME = "is_main_frame"
    }
}
