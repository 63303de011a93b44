/*
 * Serializable holder for a nullable error message returned by the cashin check.
 */
package com.quanerex.android.cash_rails.cashin.express.domain.model.delay

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class ErrorText(
    val message: String?
)
