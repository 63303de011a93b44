/*
 * Render listener that resumes a waiting coroutine with Success when the resource renders and with
 * Fail when loading fails. Both results use the name given to the constructor, not the one the
 * listener passes in.
 */
package com.quanerex.android.nfcpayments.flows.util

import android.view.View
import com.quanerex.android.on.demand.resources.core.listener.RenderListener
import kotlinx.coroutines.CancellableContinuation
import okio.Source

class ResourceLoadCallback(
    private val resourceName: String,
    private val continuation: CancellableContinuation<ResourceResult>
) : RenderListener {

    override fun onResourceRender(resourceName: String, view: View, source: Source) {
        ResourceResult.Success(this.resourceName)
            .also { continuation.resumeWith(Result.success(it)) }
    }

    /**
     * Failure resumes normally with a Fail value, so the suspended caller gets a result either
     * way.
     */
    override fun onFailure(resourceName: String, view: View, cause: Throwable) {
        ResourceResult.Fail(this.resourceName, cause)
            .let { continuation.resumeWith(Result.success(it)) }

    }
}
