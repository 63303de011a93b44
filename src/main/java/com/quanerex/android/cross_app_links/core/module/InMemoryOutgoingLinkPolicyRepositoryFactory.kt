/*
 * Builds a new LinkPolicyRepository per call, constructed exactly as the incoming-policy factory
 * builds its repository.
 */
package com.quanerex.android.cross_app_links.core.module

import com.quanerex.android.cross_app_links.core.infrastructure.policy.LinkPolicyRepository

internal object InMemoryOutgoingLinkPolicyRepositoryFactory : () -> LinkPolicyRepository {
    override fun invoke() = LinkPolicyRepository()
}
