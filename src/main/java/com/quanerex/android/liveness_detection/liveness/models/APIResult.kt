/*
 * Carries one decoded response holding either a polymorphic model or an error message;
 * hasErrorMessage tests only the message for null and ignores the model.
 */
package com.quanerex.android.liveness_detection.liveness.models

import com.google.android.gms.common.annotation.KeepName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.liveness_detection.liveness.models.dto.AbstractModel

@Model
@KeepName
internal class APIResult {

    val model: AbstractModel? = null
    val errorMessage: String? = null

    fun hasErrorMessage(): Boolean = errorMessage != null
}
