/*
 * Passes every LinkProvider and LinkStorage call unchanged to the wrapped LocalProviderDataSource,
 * adding no logic of its own.
 */
package com.quanerex.android.cross_app_links.core.infrastructure.repository

import android.content.Context
import com.quanerex.android.cross_app_links.core.domain.link.AppLink
import com.quanerex.android.cross_app_links.core.domain.provider.LinkProvider
import com.quanerex.android.cross_app_links.core.domain.storage.LinkStorage

class LocalProviderRepository(
    context: Context,
    private val localProviderDataSource: LocalProviderDataSource
) : LinkProvider, LinkStorage {

    override suspend fun refresh() {
        localProviderDataSource.refresh()
    }

    override fun store(link: AppLink) {
        localProviderDataSource.store(link)
    }

    override fun get(): AppLink? {
        return localProviderDataSource.get()
    }

    /**
     * This is the same literal as LocalProviderDataSource.SOURCE, so both report one source name.
     */
    override val simpleName: String
        get() = "LOCAL_PROVIDER"
}
