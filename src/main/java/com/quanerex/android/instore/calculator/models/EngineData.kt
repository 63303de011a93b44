/*
 * Holds an engine's parameters as one string, a list of integers, or both; each defaults to null.
 */
package com.quanerex.android.instore.calculator.models

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class EngineData(
    var value: String? = null,
    var values: List<Int>? = null) :
    Serializable
