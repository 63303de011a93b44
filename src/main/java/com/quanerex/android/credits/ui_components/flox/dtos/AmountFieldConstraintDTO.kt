/*
 * Serializable constraint description that, given a Flox engine, turns into a ConstraintModel
 * carrying the same fields.
 */
package com.quanerex.android.credits.ui_components.flox.dtos

import com.google.android.gms.internal.mlkit_vision_common.F
import com.quanerex.android.credits.ui_components.components.models.others.ConstraintModel
import com.quanerex.android.credits.ui_components.components.utils.inputs.validation.ValidationEventType
import com.quanerex.android.credits.ui_components.components.utils.inputs.validation.ValidationFeedbackType
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import java.io.Serializable

/**
 * data, message and invalidValueEvent are optional and default to null.
 */
data class AmountFieldConstraintDTO(
    val type: String,
    val feedback: ValidationFeedbackType,
    val events: List<ValidationEventType>,
    val data: Map<String, Any>? = null,
    val message: String? = null,
    val invalidValueEvent: FloxEvent<*>? = null
) : Serializable {

    /**
     * Passes the first five fields through unchanged and in order; only invalidValueEvent is
     * handed to F.a together with flox, whose result fills the last parameter.
     */
    fun toAmountFieldConstraintModel(flox: Flox): ConstraintModel =
        ConstraintModel(
            type,
            feedback,
            events,
            data,
            message,
            F.a(flox, invalidValueEvent)
        )
}
