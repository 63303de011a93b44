package com.quanerex.android.cross_app_links.core.domain.validator

import com.quanerex.android.cross_app_links.core.domain.link.AppLink

/**
 * Outcome of validating a cross-app link: [NoValidation] lets the link through, a
 * [LinkValidatorError] says why it was refused and carries the refused [link].
 */
abstract class LinkValidationResult(@JvmField val link: AppLink?)
