/*
 * Pairs an image string with description text for one step; both nullable.
 */
package com.quanerex.android.nfcpushprovisioning.flows.educationalfeedback.data.dto

import com.quanerex.android.commons.serialization.annotations.Model

@Model
internal data class EducationalFeedbackStep(
    val image: String?,
    val description: String?
)
