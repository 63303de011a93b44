/*
 * Connects an on-demand resource listener to a suspended coroutine. A rendered resource resumes
 * the waiting caller with Success2, and a load failure resumes it with Fail, which carries the
 * cause.
 */
package com.quanerex.android.nfcpushprovisioning.flows.extensions

import android.view.View
import com.quanerex.android.nfcpushprovisioning.flows.odr.FetchResult
import com.quanerex.android.on.demand.resources.core.listener.ResourceListener
import kotlinx.coroutines.CancellableContinuation
import okio.Source

internal class ResourceLoadCallback(
    private val resourceName: String,
    private val continuation: CancellableContinuation<FetchResult>
) : ResourceListener {
    override fun onResourceRender(resourceName: String, view: View, source: Source) {
        continuation.resumeWith(Result.success(FetchResult.Success2(this.resourceName)))
    }

    override fun onFailure(resourceName: String, view: View, cause: Throwable) {
        // A failure is resumed as a successful Result, so the caller receives a Fail value instead
        // of a thrown exception. Both callbacks report the name given at construction, not the
        // name the listener passes in.
        continuation.resumeWith(Result.success(FetchResult.Fail(this.resourceName, cause)))
    }
}
