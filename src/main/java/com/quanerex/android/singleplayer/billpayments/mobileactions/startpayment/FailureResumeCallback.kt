/*
 * Wraps a coroutine continuation as a throwable-taking function, so invoking it resumes the
 * coroutine by rethrowing that throwable.
 */
package com.quanerex.android.singleplayer.billpayments.mobileactions.startpayment

import kotlin.coroutines.Continuation
import kotlin.coroutines.resumeWithException

internal class FailureResumeCallback(
    private val continuation: Continuation<Result<Unit>>
) : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        continuation.resumeWithException(throwable)
    }
}
