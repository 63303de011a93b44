package com.quanerex.android.instore.commons.result

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.instore.commons.validations.feedback.ValidationsResult
import com.quanerex.android.instore.framework.model.core.bedriven.message.ISMessage

/**
 * Result of a validation together with an optional informative message.
 */
@Model
data class ResultFeedback(
    val validationsResult: ValidationsResult,
    val informativeMessage: ISMessage?
)
