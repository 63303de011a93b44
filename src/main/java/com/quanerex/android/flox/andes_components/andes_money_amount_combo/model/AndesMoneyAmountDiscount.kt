/*
 * Serializable holder of a single nullable discount value, which stays null when none is given.
 */
package com.quanerex.android.flox.andes_components.andes_money_amount_combo.model

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class AndesMoneyAmountDiscount constructor(
    var value: Int? = null,
) : Serializable
