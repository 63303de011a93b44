/*
 * Turns a task failure into a null result for a suspended caller, so a failure shows up as a
 * missing value, not an exception.
 */
package com.quanerex.android.device.register.utils

import com.google.android.gms.tasks.OnFailureListener
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class ContinuationFailureListener(
    private val continuation: Continuation<String?>
) : OnFailureListener {
    override fun onFailure(exception: Exception) {
        continuation.resume(null)
    }
}
