/*
 * Wraps the nullable description text shown in an educational feedback header.
 */
package com.quanerex.android.nfcpushprovisioning.flows.educationalfeedback.data.dto

import com.quanerex.android.commons.serialization.annotations.Model

@Model
internal data class EducationalFeedbackDescription(
    val text: String?
)
