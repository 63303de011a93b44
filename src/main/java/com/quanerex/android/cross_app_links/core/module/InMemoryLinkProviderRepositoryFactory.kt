/*
 * Supplies a newly constructed InMemoryLinkProvider on every invocation, built with its
 * no-argument constructor.
 */
package com.quanerex.android.cross_app_links.core.module

import com.quanerex.android.cross_app_links.core.infrastructure.provider.InMemoryLinkProvider

internal object InMemoryLinkProviderRepositoryFactory : () -> InMemoryLinkProvider {
    override fun invoke() = InMemoryLinkProvider()
}
