/*
 * Resumes a suspended coroutine with the exception from a failed task, so the suspended call
 * throws that exception.
 */
package com.quanerex.android.mp.network.data.metadata.remote.provider

import com.google.android.gms.tasks.OnFailureListener
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resumeWithException

class ResumeOnFailureListener<T>(private val continuation: CancellableContinuation<T>) : OnFailureListener {
    override fun onFailure(error: Exception) {
        // A continuation that the success path has already resumed cannot be resumed again, so an
        // inactive one is skipped.
        if (continuation.isActive) {
            continuation.resumeWithException(error)
        }
    }
}
