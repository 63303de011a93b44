/*
 * Groups a LinkFetcher with a LinkValidatorService as two public constructor properties and
 * declares no behaviour of its own.
 */
package com.quanerex.android.cross_app_links.core.usescase

import com.quanerex.android.cross_app_links.core.domain.link.LinkFetcher
import com.quanerex.android.cross_app_links.core.domain.validator.LinkValidatorService

class FetchAndValidateLinkUseCase(
    val linkFetcher: LinkFetcher,
    val linkValidatorService: LinkValidatorService
)
