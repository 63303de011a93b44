package com.quanerex.android.navigation.manager.data.repository

import com.quanerex.android.navigation.manager.data.local.data.source.AllowedUrlsFileDataSource
import com.quanerex.android.navigation_manager.core.domain.entity.AllowedUrl
import com.quanerex.android.navigation_manager.core.domain.repository.AllowedUrlRepository

/**
 * The url allow list read from an asset file. A file that can't be read or parsed gives an empty
 * list, which allows no url.
 */
class UrlsRepository internal constructor(
    private val dataSource: AllowedUrlsFileDataSource
) : AllowedUrlRepository {

    suspend fun getAllowedUrls(): List<AllowedUrl> =
        dataSource.getAllowedUrls()
            .getOrNull()
            ?.map { AllowedUrl(url = it.allowedUrlPattern) }
            .orEmpty()
}
