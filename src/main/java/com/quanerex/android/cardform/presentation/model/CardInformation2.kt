/*
 * Immutable result of card entry that pairs the card token with its payment method, security code
 * rules and issuer. The bin and paymentMethods fields are private, so outside code sees them only
 * through equality and the string form.
 */
package com.quanerex.android.cardform.presentation.model

import com.quanerex.android.cardform.data.model.response.AssociatedCardPaymentMethod
import com.quanerex.android.cardform.data.model.response.Issuer
import com.quanerex.android.cardform.data.model.response.PaymentMethod
import com.quanerex.android.cardform.data.model.response.SecurityCodeProperties
import com.quanerex.android.smarttokenization.core.model.CardToken

data class CardInformation2(
    val cardId: String?,
    val cardToken: CardToken,
    private val bin: String?,
    val paymentMethod: PaymentMethod,
    private val paymentMethods: List<AssociatedCardPaymentMethod> = emptyList(),
    val securityCodeProperties: SecurityCodeProperties,
    val issuer: Issuer
) {
    /**
     * The label reads CardInformation rather than the class name, and the fields follow
     * constructor order.
     */
    override fun toString(): String =
        "CardInformation(cardId=$cardId, cardToken=$cardToken, bin=$bin, paymentMethod=$paymentMethod, " +
            "paymentMethods=$paymentMethods, securityCodeProperties=$securityCodeProperties, issuer=$issuer)"
}
