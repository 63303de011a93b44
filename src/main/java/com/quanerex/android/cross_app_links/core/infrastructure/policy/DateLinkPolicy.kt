package com.quanerex.android.cross_app_links.core.infrastructure.policy

import com.quanerex.android.cross_app_links.core.domain.link.AppLink
import com.quanerex.android.cross_app_links.core.domain.policy.LinkPolicy
import com.quanerex.android.cross_app_links.core.domain.validator.LinkValidationResult
import com.quanerex.android.cross_app_links.core.domain.validator.LinkValidatorError
import com.quanerex.android.cross_app_links.core.domain.validator.NoValidation
import com.quanerex.android.cross_app_links.core.infrastructure.date.DateRepository

/**
 * A stored link expires [AppLink.linkTimeToLive] minutes after it was stored
 * ([AppLink.executedTimestamp]); a link with no timestamp has just arrived and is fresh.
 */
class DateLinkPolicy(private val dateRepository: DateRepository) : LinkPolicy {

    override fun resolveValidator(appLink: AppLink): LinkValidationResult =
        if (dateRepository.isExpired(appLink.executedTimestamp, appLink.linkTimeToLive)) {
            LinkValidatorError(appLink, LinkValidatorError.ErrorType.LINK_EXPIRED)
        } else {
            NoValidation.INSTANCE
        }
}
