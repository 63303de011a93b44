/*
 * Currency and country settings for an amount input; its nullable fields have no defaults.
 */
package com.quanerex.android.instore.models.openamount

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class ISAmountFieldInput(
    val currency: String?,
    val country: String?,
    val showCurrencyIso: Boolean?
)
