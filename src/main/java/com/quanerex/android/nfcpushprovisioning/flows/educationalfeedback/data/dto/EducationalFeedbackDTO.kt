/*
 * Top-level educational feedback payload that combines toolbar, content and two lists of Action
 * values; initActions and forwardActions may hold different subtypes, and any part may be null.
 */
package com.quanerex.android.nfcpushprovisioning.flows.educationalfeedback.data.dto

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.nfcpushprovisioning.flows.actions.base.Action
import com.quanerex.android.nfcpushprovisioning.flows.commonviews.ToolbarModel

@Model
internal data class EducationalFeedbackDTO(
    val toolbar: ToolbarModel?,
    val content: EducationalFeedbackContentDTO?,
    val initActions: List<Action>?,
    val forwardActions: List<Action>?
)
