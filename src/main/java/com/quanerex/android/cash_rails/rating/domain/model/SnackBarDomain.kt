/*
 * Four strings describing one snack bar; ComponentsDomain keeps one for success and one for error.
 */
package com.quanerex.android.cash_rails.rating.domain.model

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class SnackBarDomain(
    val type: String,
    val message: String,
    val action: String,
    val target: String
)
