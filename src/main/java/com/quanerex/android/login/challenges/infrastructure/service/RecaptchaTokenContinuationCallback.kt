/*
 * Bridges a recaptcha token callback to a suspended coroutine. Each token is wrapped with the
 * stored session id into a RecaptchaConfig that resumes the waiting caller.
 */
package com.quanerex.android.login.challenges.infrastructure.service

import com.quanerex.android.login.RecaptchaConfig
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class RecaptchaTokenContinuationCallback constructor(private val sessionId: String, private val continuation: CancellableContinuation<RecaptchaConfig>) : com.quanerex.android.login.recaptcha.RecaptchaTokenCallback {
    override fun onToken(token: String) {
        val map: RecaptchaConfig = RecaptchaConfig(response = token, sessionId = sessionId)
        // A continuation can be resumed only once, so a second onToken call on the same instance
        // would throw.
        continuation.resume(map)
    }
}
