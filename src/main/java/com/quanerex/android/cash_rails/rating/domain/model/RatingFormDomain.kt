/*
 * Root model: ComponentsDomain content plus a form key, integer delay, deeplink string and rated
 * flag.
 */
package com.quanerex.android.cash_rails.rating.domain.model

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class RatingFormDomain(
    val components: ComponentsDomain,
    val formKey: String,
    val delayTime: Int,
    val deeplink: String,
    val isRated: Boolean
)
