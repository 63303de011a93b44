/*
 * Builds the same repository class as the incoming factory, but each call returns its own separate
 * instance.
 */
package com.quanerex.android.cross_app_links.core.module

import com.quanerex.android.cross_app_links.core.infrastructure.policy.InMemoryLinkPolicyRepository

internal object InMemoryOutgoingLinkPolicyRepositoryFactory : () -> InMemoryLinkPolicyRepository {
    override fun invoke() = InMemoryLinkPolicyRepository()
}
