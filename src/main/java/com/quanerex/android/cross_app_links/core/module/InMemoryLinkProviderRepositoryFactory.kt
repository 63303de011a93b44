/*
 * Each call returns a new InMemoryLinkProviderRepository, so separate calls never share the same
 * provider store.
 */
package com.quanerex.android.cross_app_links.core.module

import com.quanerex.android.cross_app_links.core.infrastructure.provider.InMemoryLinkProviderRepository

internal object InMemoryLinkProviderRepositoryFactory : () -> InMemoryLinkProviderRepository {
    override fun invoke() = InMemoryLinkProviderRepository()
}
