/*
 * Connects the resource loader's result callback to a suspended coroutine by resuming the given
 * continuation with a LoadResult that carries the icon name, plus the cause on failure.
 */
package com.quanerex.android.cardsengagement.commons

import com.quanerex.android.on.demand.resources.core.ktx.ResourceResult
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class LoadCallback(val icon: String, val continuation: CancellableContinuation<LoadResult>) :
    (ResourceResult) -> Unit {
    /**
     * Any other ResourceResult subtype leaves the continuation unresumed, so the waiting coroutine
     * keeps waiting.
     */
    override fun invoke(resultFetch: ResourceResult) {
        when (resultFetch) {
            is ResourceResult.Success -> continuation.resume(LoadResult.Success(icon))
            is ResourceResult.Failure -> continuation.resume(LoadResult.Fail(icon, resultFetch.cause))
            else -> {}
        }
    }
}
