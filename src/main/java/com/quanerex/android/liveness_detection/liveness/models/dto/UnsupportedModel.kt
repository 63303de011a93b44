/*
 * A serializable model extending AbstractModel whose only own member is a nullable
 * LivenessStepViewModel.
 */
package com.quanerex.android.liveness_detection.liveness.models.dto

import com.google.android.gms.common.annotation.KeepName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
@KeepName
class UnsupportedModel : AbstractModel() {
    val stepViewModel: LivenessStepViewModel? = null
}
