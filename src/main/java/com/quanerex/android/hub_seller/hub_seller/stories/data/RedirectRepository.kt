package com.quanerex.android.hub_seller.hub_seller.stories.data

import com.quanerex.android.hub_seller.hub_seller.stories.data.datasource.redirect.RedirectLocalDataSource
import com.quanerex.android.hub_seller.hub_seller.stories.data.datasource.redirect.RedirectRemoteDataSource
import com.quanerex.android.hub_seller.hub_seller.stories.data.model.Redirect

class RedirectRepository(
    val redirectRemoteDataSource: RedirectRemoteDataSource,
    val redirectLocalDataSource: RedirectLocalDataSource
) {
    /**
     * Marks a [Redirect] as seen in remote and returns a flag indicating if the redirect has never been seen before
     *
     * @param redirect [Redirect] to mark as seen
     */
    suspend fun markScreenAsSeen(redirect: Redirect): Boolean {
        // Remote is told on every call, even when the redirect is already cached. If this throws,
        // nothing is cached and no flag is returned.
        redirectRemoteDataSource.markAsSeen(redirect.id)
        // Only the first call for a redirect caches it and returns true. Later calls return false.
        return if (redirectLocalDataSource.getCachedRedirect(redirect) == null) {
            redirectLocalDataSource.putRedirect(redirect)
            true
        } else false
    }

    companion object {
    }
}
