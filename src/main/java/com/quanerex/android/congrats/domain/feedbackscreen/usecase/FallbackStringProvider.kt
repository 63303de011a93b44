/*
 * Wraps a StringLookup as a private constructor property and declares no body.
 */
package com.quanerex.android.congrats.domain.feedbackscreen.usecase

import com.quanerex.android.congrats.integration.utils.resource.StringLookup

class FallbackStringProvider(
    private val stringLookup: StringLookup
)
