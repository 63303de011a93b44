/*
 * Handles sms_detection_start by asking the SMS Retriever client to begin listening. Once that
 * task succeeds, it registers the shared SmsRetrieverReceiver for the retrieved-SMS broadcast. The
 * coroutine stays suspended until the Play Services task reports back. Success resumes it with a
 * success JsResult. Failure resumes it through FailureListener with an error that includes the
 * exception message.
 */
package com.quanerex.android.authchallenges.phonevalidation.webview.actions

import android.app.Application
import android.content.IntentFilter
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.quanerex.android.commons.crashtracking.CrashReporter
import com.quanerex.android.authchallenges.phonevalidation.utils.SmsRetrieverReceiver
import com.quanerex.android.mlwebkit.core.action.NativeActionContext
import com.quanerex.android.mlwebkit.core.action.NativeActionRequest
import com.quanerex.android.mlwebkit.core.action.api.WebKitNativeApi
import com.quanerex.android.mlwebkit.core.js.message.JsResult
import com.quanerex.android.mlwebkit.pagenativeactions.PageNativeActionsApi
import com.quanerex.android.mlwebkit.pagenativeactions.WebKitPageNativeActionApi
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Action that starts the sms retriever and registers the sms broadcast receiver.
 */
class SmsDetectionStartAction : PageNativeActionsApi {

    private val actionContext: NativeActionContext =
        NativeActionContext.DEFAULT

    override fun getAction() = "sms_detection_start"

    override suspend fun execute(
        request: NativeActionRequest,
        api: WebKitNativeApi
    ): JsResult = startDetection(request, api as WebKitPageNativeActionApi)

    override fun getActionContext() = actionContext

    private suspend fun startDetection(request: NativeActionRequest, api: WebKitPageNativeActionApi): JsResult {
        return api.getContext()?.let { context ->
            val applicationContext = context.applicationContext as Application

            // suspendCoroutine turns the callback-based Task into the suspending execute, so the
            // page's call completes only after one of the two listeners fires.
            suspendCoroutine { continuation ->
                val task = SmsRetriever.getClient(applicationContext).startSmsRetriever()
                task.addOnSuccessListener {
                    with(SmsRetrieverReceiver.INSTANCE) {
                        val filter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
                        // Passing SmsRetriever.SEND_PERMISSION limits accepted broadcasts to
                        // senders that hold that permission. The null handler runs onReceive on
                        // the main thread.
                        applicationContext.registerReceiver(
                            this,
                            filter,
                            SmsRetriever.SEND_PERMISSION,
                            null
                        )
                    }
                    // Resuming only after registration means the page is told detection started
                    // once the receiver is in place.
                    continuation.resume(JsResult.Companion.success())
                }.addOnFailureListener(FailureListener(continuation))
            }
        } ?: run {
            val errorMessage =
                "Auth Challenges (sms_detection_start): Could not get application context."
            CrashReporter.log(errorMessage)
            JsResult.error(errorMessage)
        }
    }

    companion object {
        const val initialState = 0
    }
}
