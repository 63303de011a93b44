package com.quanerex.android.cross_app_links.core.infrastructure.mapper

import com.quanerex.android.cross_app_links.core.usescase.ValidateLinkUseCase

/**
 * Maps incoming links for the link validation use case.
 */
class LinkModelMapper(private val validateLinkUseCase: ValidateLinkUseCase)
