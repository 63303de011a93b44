/*
 * One branch for the case evaluator: an id compared with the stored value, and the event performed
 * on a match.
 */
package com.quanerex.android.credits.ui_components.flox.performers.caseEvaluator

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import java.io.Serializable

@Model
data class CasesData(
    val caseId: String,
    val caseEvent: FloxEvent<*>
) : Serializable
