/*
 * Turns the load callbacks into a single IconResult for the suspended continuation.
 */
package com.quanerex.android.cardsminicard.cardwidget.utils

import android.view.View
import com.quanerex.android.on.demand.resources.core.listener.b
import kotlinx.coroutines.CancellableContinuation
import okio.Source

class ResourceLoadCallback(
    private val icon: String,
    private val continuation: CancellableContinuation<IconResult>,
) : b {
    override fun onResourceRender(resourceName: String, view: View, source: Source) {
        // Both callbacks resume with Result.success, so a failure arrives as an IconResult.Fail
        // value and is never thrown. The reported icon is the constructor's, not resourceName.
        continuation.resumeWith(
            Result.success(IconResult.Success(icon))
        )
    }

    override fun onFailure(resourceName: String, view: View, cause: Throwable) {
        continuation.resumeWith(
            Result.success(IconResult.Fail(icon, cause))
        )
    }
}
