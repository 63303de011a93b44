/*
 * Coroutine block that passes the initial URI to the fragment's lazily created deep link resolver
 * and returns its result, which may be null.
 */
package com.quanerex.android.mlwebkit.page.ui

import android.net.Uri
import kotlinx.coroutines.CoroutineScope

internal class SearchDeepLinkCoroutine(
    private val fragment: WebkitPageFragment,
    private val initialUri: Uri,
) : suspend (CoroutineScope) -> Uri? {

    override suspend fun invoke(scope: CoroutineScope): Uri? {
        val deepLinkResolver = fragment.deepLinkResolverLazy.value
        return deepLinkResolver.resolve(initialUri)
    }
}
