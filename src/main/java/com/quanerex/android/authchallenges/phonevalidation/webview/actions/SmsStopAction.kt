/*
 * Handles sms_detection_stop by unregistering the shared SmsRetrieverReceiver from the application
 * context, which is the context SmsDetectionStartAction registered it on. It leaves alone the
 * DataDispatcher subscription that SmsCodeListenerAction manages.
 */
package com.quanerex.android.authchallenges.phonevalidation.webview.actions

import com.quanerex.android.commons.crashtracking.CrashReporter
import com.quanerex.android.authchallenges.phonevalidation.utils.SmsRetrieverReceiver
import com.quanerex.android.mlwebkit.core.action.NativeActionContext
import com.quanerex.android.mlwebkit.core.action.NativeActionRequest
import com.quanerex.android.mlwebkit.core.action.api.WebKitNativeApi
import com.quanerex.android.mlwebkit.core.js.message.JsResult
import com.quanerex.android.mlwebkit.pagenativeactions.PageNativeActionsApi
import com.quanerex.android.mlwebkit.pagenativeactions.WebKitPageNativeActionApi

/**
 * Action that unregisters the sms broadcast receiver.
 */
class SmsStopAction : PageNativeActionsApi {

    private val actionContext: NativeActionContext =
        NativeActionContext.DEFAULT

    override fun getAction() = "sms_detection_stop"

    override suspend fun execute(
        request: NativeActionRequest,
        api: WebKitNativeApi
    ): JsResult {
        return (api as WebKitPageNativeActionApi).getContext()?.let { context ->
            try {
                // The application context is used here because the receiver was registered on it,
                // not on the page's context.
                context.applicationContext.unregisterReceiver(SmsRetrieverReceiver.INSTANCE)
                JsResult.success()
            } catch (e: IllegalArgumentException) {
                // Android throws IllegalArgumentException when the receiver is not registered, for
                // example when stop is called twice or before a successful start. That case is
                // returned as an error but is not logged to CrashReporter.
                JsResult.error("Auth Challenges (sms_detection_stop): Could not unregister sms broadcast receiver. ${e.message}")
            }
        } ?: run {
            val errorMessage =
                "Auth Challenges (sms_detection_stop): Could not get application context."
            CrashReporter.log(errorMessage)
            JsResult.error(errorMessage)
        }
    }

    override fun getActionContext() = actionContext
}
