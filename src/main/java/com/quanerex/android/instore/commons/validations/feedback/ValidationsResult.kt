/*
 * Model pairing an overall success flag with the individual validation feedback entries.
 */
package com.quanerex.android.instore.commons.validations.feedback

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class ValidationsResult(
    val success: Boolean,
    val validations: List<ValidationFeedback>
)
