package com.quanerex.android.gamification.gamification.odr

import com.quanerex.android.on.demand.resources.core.e
import okio.BufferedSource

/**
 * Fetch an On Demand Resources request.
 * @param tag A String representing the tag requested.
 * @param callback A lambda handed to [FetchCallback] for the response.
 */
internal fun fetchOdrRequest(tag: String, callback: (BufferedSource) -> Unit) {
    val builder = e.c()
    // The caller's lambda reaches the builder only wrapped in a FetchCallback.
    builder.a(FetchCallback(callback))
    builder.g(tag)
    builder.b()
}
