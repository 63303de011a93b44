/*
 * Wraps a continuation as a Unit-taking function so a success callback can resume a suspended
 * coroutine with Result.success.
 */
package com.quanerex.android.singleplayer.billpayments.mobileactions.startpayment

import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class UnitResumeCallback(
    private val continuation: Continuation<Result<Unit>>
) : (Unit) -> Unit {

    // Resumes the waiting coroutine with a successful result.
    override fun invoke(unit: Unit) {
        continuation.resume(Result.success(Unit))
    }
}
