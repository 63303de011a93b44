/*
 * Header data for educational feedback: a title, an icon string and a nested description object,
 * each nullable.
 */
package com.quanerex.android.nfcpushprovisioning.flows.educationalfeedback.data.dto

import com.quanerex.android.commons.serialization.annotations.Model

@Model
internal data class EducationalFeedbackHeaderDTO(
    val title: String?,
    val icon: String?,
    val description: EducationalFeedbackDescription?
)
