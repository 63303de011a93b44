/*
 * Holds a site string and an optional ISO-display flag; Serializable so AmountUIConfig stays
 * serializable.
 */
package com.quanerex.android.instore.amountselection.models

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class ISAmountCurrency(
    val site: String?,
    val showCurrencyAsIsoValue: Boolean?
) : Serializable
