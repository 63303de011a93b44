package com.quanerex.android.liveness_detection.liveness.models.dto

import com.google.android.gms.common.annotation.KeepName
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Model the liveness API answers with (model_id "error") when a step fails on the server; the
 * presenters report its message.
 */
@KeepName
@Model
open class ErrorModel : AbstractModel() {
    var errorMessage: String? = null
        private set
}
