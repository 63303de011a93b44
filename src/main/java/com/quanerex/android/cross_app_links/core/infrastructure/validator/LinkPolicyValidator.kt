package com.quanerex.android.cross_app_links.core.infrastructure.validator

import com.quanerex.android.cross_app_links.core.domain.link.AppLink
import com.quanerex.android.cross_app_links.core.domain.validator.LinkValidationResult
import com.quanerex.android.cross_app_links.core.domain.validator.LinkValidatorService
import com.quanerex.android.cross_app_links.core.domain.validator.NoValidation
import com.quanerex.android.cross_app_links.core.infrastructure.policy.LinkPolicyRepository

/**
 * Checks a link against the repository's policies in order; the first refusal is the result, and
 * a link no policy refuses gets [NoValidation].
 */
class LinkPolicyValidator(private val repository: LinkPolicyRepository) : LinkValidatorService {

    override fun validate(link: AppLink): LinkValidationResult {
        val check = LinkPolicyValidation(link)
        return repository.getAll().asSequence()
            .map(check)
            .firstOrNull { it !is NoValidation }
            ?: NoValidation.INSTANCE
    }
}
