package com.quanerex.android.cross_app_links.core.infrastructure.policy

import com.quanerex.android.cross_app_links.core.domain.policy.LinkPolicy
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The policies a link is checked against, in the order they were added.
 */
class LinkPolicyRepository {

    private val policies = CopyOnWriteArrayList<LinkPolicy>()

    fun add(policy: LinkPolicy) {
        policies.add(policy)
    }

    fun getAll(): List<LinkPolicy> = policies.toList()
}
