/*
 * Turns the callback-based RecaptchaManager calls into suspend functions. Each call suspends until
 * the callback object it was given resumes the coroutine.
 */
package com.quanerex.android.login.challenges.infrastructure.service

import android.app.Activity
import com.quanerex.android.login.RecaptchaConfig
import com.quanerex.android.login.challenges.domain.service.ChallengeSessionService
import com.quanerex.android.login.recaptcha.RecaptchaManager
import kotlinx.coroutines.suspendCancellableCoroutine

class RecaptchaServiceImpl constructor(
    private val recaptchaClient: RecaptchaManager
) : ChallengeSessionService {

    /**
     * The sessionId is passed as the sitekey and is also stored in the callback, which pairs it
     * with the returned token in the resulting RecaptchaConfig.
     */
    override suspend fun executeAction(activity: Activity, sessionId: String): RecaptchaConfig {
        return suspendCancellableCoroutine { continuation ->
            recaptchaClient.executeAction(activity = activity, sitekey = sessionId, callback = RecaptchaTokenContinuationCallback(sessionId, continuation))
        }
    }

    /**
     * Resumes only when RecaptchaContinuationCallback completes the continuation it was given.
     */
    override suspend fun initRecaptcha(activity: Activity) {
        return suspendCancellableCoroutine { continuation ->
            recaptchaClient.initHandle(activity, RecaptchaContinuationCallback(continuation))
        }
    }
}
