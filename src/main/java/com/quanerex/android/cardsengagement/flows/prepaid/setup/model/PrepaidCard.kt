/*
 * Groups a card's last digits, cardholder name and expiration date as private strings; as a data
 * class, it still shows them in toString.
 */
package com.quanerex.android.cardsengagement.flows.prepaid.setup.model

import com.quanerex.android.commons.serialization.annotations.Model

@Deprecated("This class is deprecated and will be removed in future versions")
@Model
data class PrepaidCard(
    private val fourLastDigit: String,
    private val cardholderName: String,
    private val expirationDate: String
)
