/*
 * Holds an amount as fraction and cents strings, both defaulting to "0".
 */
package com.quanerex.android.flox.andes_components_declarative.andes_money_amount.models

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class AndesMoneyAmountXAmount(var fraction: String = "0", var cents: String = "0") : Serializable
