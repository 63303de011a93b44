/*
 * Serializable model pairing an optional text with an optional accessibility text; both default to
 * null, so either may be absent.
 */
package com.quanerex.android.flox.andes_components.andes_money_amount.model

import androidx.compose.runtime.internal.StabilityInferred
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
@StabilityInferred(parameters = 0)
data class AndesMoneyAmountSuffix(
    var text: String? = null,
    var accessibilityText: String? = null
) : Serializable
