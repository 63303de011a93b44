/*
 * Binds one AppLink so that any LinkPolicy passed to it is checked against that same link,
 * returning the policy's own validation result.
 */
package com.quanerex.android.cross_app_links.core.infrastructure.validator

import com.quanerex.android.cross_app_links.core.domain.link.AppLink
import com.quanerex.android.cross_app_links.core.domain.policy.LinkPolicy
import com.quanerex.android.cross_app_links.core.domain.validator.LinkValidationResult

/**
 * Checks the link against a single policy.
 */
internal class LinkPolicyValidation(
    private val link: AppLink
) : (LinkPolicy) -> LinkValidationResult {

    /**
     * The policy decides how the link is validated; this class only forwards the call.
     */
    override fun invoke(policy: LinkPolicy): LinkValidationResult {
        return policy.resolveValidator(link)
    }
}
