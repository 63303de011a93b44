/*
 * Wraps an optional list of validations under accountMoney; Java serialization succeeds only if
 * each Validation element is serializable.
 */
package com.quanerex.android.instore.framework.model.tips

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.instore.calculator.models.Validation
import java.io.Serializable

@Model
data class ISCustomRule(
    val accountMoney: List<Validation>?,
) : Serializable
