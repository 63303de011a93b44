/*
 * Domain wrapper for an optional error message, retained by @Keep.
 */
package com.quanerex.android.cash_rails.cashin.express.domain.model

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class ErrorText(
    val message: String?
)
