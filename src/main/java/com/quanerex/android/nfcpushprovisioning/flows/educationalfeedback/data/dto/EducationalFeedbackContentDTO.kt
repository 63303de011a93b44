/*
 * Holds the content section of an educational feedback screen: an optional header, a list of
 * informative steps and one main button, each of them nullable.
 */
package com.quanerex.android.nfcpushprovisioning.flows.educationalfeedback.data.dto

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.nfcpushprovisioning.flows.commonviews.ButtonModel
import com.quanerex.android.nfcpushprovisioning.flows.commonviews.informativesteps.InformativeStepModel

@Model
internal data class EducationalFeedbackContentDTO(
    val header: EducationalFeedbackHeaderDTO?,
    val body: List<InformativeStepModel>?,
    val mainButton: ButtonModel?
)
