package com.quanerex.android.authchallenges.phonevalidation.webview.actions

import com.google.android.gms.tasks.OnFailureListener
import com.quanerex.android.mlwebkit.core.js.message.JsResult
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Resumes the sms detection start with a failure result when the sms retriever could not be started.
 */
class FailureListener(
    private val continuation: Continuation<JsResult>
    ) : OnFailureListener {

    /**
     * Resumes the waiting start call. e.message may be null, which the string template renders as
     * "null".
     */
    override fun onFailure(e: Exception) {
        continuation.resume(
            JsResult.error(
                "Auth Challenges (sms_detection_start): Could not start sms retriever. ${e.message}"
            )
        )
    }
}
