/*
 * Adds a suspending ActionClient extension that builds a store-response action from its arguments,
 * executes it, and wraps the outcome in a Result.
 */
package com.quanerex.android.instore.framework.mobileactions.extensions

import android.os.Bundle

suspend fun ActionClient.executeStoreResponseHandler(
    reference: String,
    extraData: Bundle? = null,
    shouldCache: Boolean = false,
    cacheDuration: String? = null,
    forceRefresh: Boolean = false
) = runCatching {
    // The path is always HANDLE_STORE_RESPONSE; exceptions from building or executing become a
    // failed Result.
    execute(
        prepareGenericBuilder(
            baseUri = ActionsPaths.HANDLE_STORE_RESPONSE,
            reference = reference,
            extraData = extraData,
            shouldCache = shouldCache,
            cacheDuration = cacheDuration,
            forceRefresh = forceRefresh
        ).getAction()
    )
}
