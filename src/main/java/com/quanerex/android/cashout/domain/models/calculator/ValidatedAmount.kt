/*
 * Result of checking an amount: a pass flag, a message that defaults to empty, and an optional
 * Track.
 */
package com.quanerex.android.cashout.domain.models.calculator

import com.quanerex.android.cashout.domain.models.Track

data class ValidatedAmount(
    val message: String = "",
    val isValidAmount: Boolean,
    val track: Track? = null
)
