/*
 * Holds a default list of validations and a string-keyed map of further validation lists; either
 * may be null.
 */
package com.quanerex.android.instore.framework.model.tips

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.instore.calculator.models.Validation
import java.io.Serializable

@Model
data class ISOtherAmountRules(
    val default: List<Validation>?,
    val customRules: Map<String, List<Validation>>?
) : Serializable
