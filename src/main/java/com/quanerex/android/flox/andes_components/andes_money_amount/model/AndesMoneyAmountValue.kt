/*
 * Serializable model holding an amount as separate optional fraction and cents strings, each null
 * by default and kept as text.
 */
package com.quanerex.android.flox.andes_components.andes_money_amount.model

import androidx.compose.runtime.internal.StabilityInferred
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
@StabilityInferred(parameters = 0)
data class AndesMoneyAmountValue(
    var fraction: String? = null,
    var cents: String? = null
) : Serializable
