/*
 * Pairs an Engine with its error message and an optional id defaulting to null; it is
 * Serializable, as are the Engine and EngineData it holds.
 */
package com.quanerex.android.instore.calculator.models

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class Validation(
    var id: String? = null,
    var engine: Engine?,
    var errorMessage: String?) :
    Serializable
