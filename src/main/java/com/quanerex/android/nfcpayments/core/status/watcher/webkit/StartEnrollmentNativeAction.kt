/*
 * Handles the "start_enrollment" call from web content. It takes the Android context from the page
 * native API, builds an enrollment helper on it, asks that helper to fire enrollment if needed,
 * and returns a JavaScript result.
 */
package com.quanerex.android.nfcpayments.core.status.watcher.webkit

import com.quanerex.android.mlwebkit.core.action.NativeActionContext
import com.quanerex.android.mlwebkit.core.action.NativeActionRequest
import com.quanerex.android.mlwebkit.core.action.api.WebKitNativeApi
import com.quanerex.android.mlwebkit.core.js.message.JsResult
import com.quanerex.android.mlwebkit.pagenativeactions.PageNativeActionsApi
import com.quanerex.android.mlwebkit.pagenativeactions.WebKitPageNativeActionApi
import com.quanerex.android.nfcpayments.core.enrollment.helper.EnrollmentHelperImpl

/**
 * Custom action that starts the enrollment process.
 */
class StartEnrollmentNativeAction(
    private val action: String = "start_enrollment",
    private val actionContext: NativeActionContext = NativeActionContext.WEBVIEW.plus(NativeActionContext.PAGE),
) : PageNativeActionsApi {
    override fun getAction(): String = action

    /**
     * By default the action is available in both the webview and the page context, combined with
     * plus.
     */
    override fun getActionContext(): NativeActionContext = actionContext

    override suspend fun execute(request: NativeActionRequest, nativeApi: WebKitNativeApi): JsResult {
        // The unchecked as cast throws if the supplied API is not a page native action API.
        val nativeApi = nativeApi as WebKitPageNativeActionApi
        // Without a context, an error result goes back to JavaScript and enrollment is not
        // attempted.
        val context = nativeApi.getContextOrNull() ?: return JsResult.error("Context is null")
        val enrollmentPublisher = EnrollmentHelperImpl(context)
        // No reauthentication is involved here, so the default empty result is used; the source tag
        // marks this webview as the caller.
        enrollmentPublisher.fireEnrollmentIfIsNeeded(from = "nfc_configuration_webview")
        // Success is reported whenever a context was found, and nothing from the helper call is
        // passed back.
        return JsResult.success()
    }
}
