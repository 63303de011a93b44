/*
 * String callback that completes the shared CompletableDeferred with the received value; strings
 * arriving after the first are ignored.
 */
package com.quanerex.android.sellersgrowth.core.location

import kotlinx.coroutines.CompletableDeferred

internal class ExecuteLocationCallback(private val location: CompletableDeferred<Any?>) : (String) -> Unit {
    override fun invoke(it: String) {
        location.complete(it)
    }
}
