package com.quanerex.android.cross_app_links.core.domain.validator

import com.quanerex.android.cross_app_links.core.domain.link.AppLink

/**
 * Decides whether a link may be opened.
 */
interface LinkValidatorService {
    fun validate(link: AppLink): LinkValidationResult
}
