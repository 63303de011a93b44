package com.quanerex.android.congrats.domain.feedbackscreen.usecase

import com.quanerex.android.congrats.integration.utils.resource.StringLookup

/**
 * What the mobile-action fallback screens need: the texts they are built from.
 */
class FeedbackScreenFallbackMAUseCase(val stringLookup: StringLookup)
