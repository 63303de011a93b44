/*
 * Describes one engine by type string, with an optional negated flag defaulting to null and its
 * EngineData.
 */
package com.quanerex.android.instore.calculator.models

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class Engine(
    var type: String?,
    var negated: Boolean? = null,
    var data: EngineData?) :
    Serializable
