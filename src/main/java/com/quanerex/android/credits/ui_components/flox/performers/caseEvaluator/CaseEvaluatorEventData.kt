/*
 * Payload for the case evaluator: a storage key to read, ordered cases to compare its value
 * against, and an optional fallback event.
 */
package com.quanerex.android.credits.ui_components.flox.performers.caseEvaluator

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import java.io.Serializable

@Model
data class CaseEvaluatorEventData(
    val variable: String,
    val cases: List<CasesData>,
    val default: FloxEvent<*>? = null
) : Serializable
