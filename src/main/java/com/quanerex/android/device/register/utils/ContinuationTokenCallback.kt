/*
 * Adapts the application token callback to a suspended call: success resumes the waiting coroutine
 * with the token, and any failure makes it throw a plain Exception there.
 */
package com.quanerex.android.device.register.utils

import com.quanerex.android.authentication.ApplicationTokenCallback
import com.quanerex.android.authentication.ApplicationTokenError
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

internal class ContinuationTokenCallback(
    private val continuation: Continuation<String?>
) : ApplicationTokenCallback {
    override fun success(token: String) {
        continuation.resume(token)
    }

    override fun failure(error: ApplicationTokenError) {
        continuation.resumeWithException(Exception())
    }
}
