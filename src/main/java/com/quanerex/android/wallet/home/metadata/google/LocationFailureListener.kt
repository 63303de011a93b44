/*
 * Resumes a pending location request with the task's error, but only while the waiting coroutine's
 * context is still active.
 */
package com.quanerex.android.wallet.home.metadata.google

import com.google.android.gms.tasks.OnFailureListener
import com.quanerex.android.wallet.home.metadata.location.GeoLocation
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.isActive

class LocationFailureListener(
    private val continuation: CancellableContinuation<GeoLocation?>
): OnFailureListener {
    override fun onFailure(error: Exception) {
        // A cancelled request is left as it is and is not resumed.
        if (!continuation.context.isActive) return

        continuation.resumeWithException(error)
    }

}
