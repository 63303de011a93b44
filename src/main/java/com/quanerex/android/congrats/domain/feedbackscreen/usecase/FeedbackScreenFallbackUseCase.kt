package com.quanerex.android.congrats.domain.feedbackscreen.usecase

import com.quanerex.android.congrats.integration.utils.resource.StringLookup

/**
 * Holds what the fallback screen is built from: the string lookup, the fallback strings and the
 * section builder.
 */
class FeedbackScreenFallbackUseCase(
    val stringLookup: StringLookup,
    val stringProvider: FallbackStringProvider,
    val sectionBuilder: FallbackSectionBuilder,
)
