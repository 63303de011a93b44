/*
 * Serves a fixed list of URL strings as AllowedUrl entities, wrapping each string in its own
 * entity inside a successful Result.
 */
package com.quanerex.android.navigation_manager.core.model.local.data.source

import com.quanerex.android.navigation_manager.core.domain.entity.AllowedUrl

class AllowedUrlsLocalDataSourceImpl(
    private val allowedUrlList: List<String>
) : AllowedUrlsLocalDataSource {
    fun fetchAllowedUrls(): Result<List<AllowedUrl>> = Result.success(allowedUrlList.map { AllowedUrl(url = it) })
}
