/*
 * Immutable value carrying a single deeplink string.
 */
package com.quanerex.android.cash_rails.rating.domain.model

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Keep stops code shrinking from removing or renaming this class.
 */
@Keep
@Model
data class FeedbackScreenDomain(
    val deeplink: String
)
