/*
 * Supplies the allowed-URL list by reading it from the local data source and unwrapping the
 * result, so callers get either the list or the fetch's exception.
 */
package com.quanerex.android.navigation_manager.core.model.repository

import com.quanerex.android.navigation_manager.core.domain.entity.AllowedUrl
import com.quanerex.android.navigation_manager.core.domain.repository.AllowedUrlsRepository
import com.quanerex.android.navigation_manager.core.model.local.data.source.AllowedUrlsLocalDataSource
import com.quanerex.android.navigation_manager.core.model.local.data.source.AllowedUrlsLocalDataSourceImpl

class AllowedUrlsRepositoryImpl(
    private val allowedUrlsLocalDataSource: AllowedUrlsLocalDataSource
) : AllowedUrlsRepository {

    /**
     * The injected source must be an AllowedUrlsLocalDataSourceImpl, or the cast throws
     * ClassCastException; a failed fetch is rethrown.
     */
    override fun getAllowedUrls(): List<AllowedUrl> =
        (allowedUrlsLocalDataSource as AllowedUrlsLocalDataSourceImpl).fetchAllowedUrls().getOrThrow()
}
