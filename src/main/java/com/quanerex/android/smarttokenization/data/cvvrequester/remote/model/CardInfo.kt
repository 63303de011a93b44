/*
 * Card data that a registration body can carry under the card_form key; securityCode is nullable,
 * so a card can be sent without security code properties.
 */
package com.quanerex.android.smarttokenization.data.cvvrequester.remote.model

import com.quanerex.android.smarttokenization.core.model.SecurityCodeProperties
import com.quanerex.android.smarttokenization.data.tokenizationmethod.remote.model.PaymentMethod

internal data class CardInfo(
    val bin: String,
    val firstSixDigits: String,
    val lastFourDigits: String,
    val paymentMethod: PaymentMethod,
    val securityCode: SecurityCodeProperties?
)
