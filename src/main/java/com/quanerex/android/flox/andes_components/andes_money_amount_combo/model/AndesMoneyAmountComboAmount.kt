/*
 * Serializable holder of a money amount split into fraction and cents strings, with a cents type
 * and decimals flag, all null by default.
 */
package com.quanerex.android.flox.andes_components.andes_money_amount_combo.model

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class AndesMoneyAmountComboAmount constructor(
    var fraction: String? = null,
    var cents: String? = null,
    var centsType: String? = null,
    var showDecimals: Boolean? = null,
) : Serializable
