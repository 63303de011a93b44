/*
 * Adapts a resource fetch callback so its outcome resumes a suspended coroutine with a LoadResult
 * that names the icon.
 */
package com.quanerex.android.cardsnfcwallets.commons.extensions

import com.quanerex.android.on.demand.resources.core.ktx.ResourceResult
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class FetchResultCallback(private val icon: String,
                          private val continuation: CancellableContinuation<LoadResult>
) : (ResourceResult) -> Unit {


    /**
     * Only Success and Failure resume the continuation; any other result leaves the waiting
     * coroutine suspended.
     */
    override fun invoke(resultFetch: ResourceResult) {
        if (resultFetch is ResourceResult.Success) {
            continuation.resume(LoadResult.Success(icon = icon))
        } else if (resultFetch is ResourceResult.Failure) {
            continuation.resume(LoadResult.Fail(icon = icon, cause = resultFetch.cause))
        }
    }

}
