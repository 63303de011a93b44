/*
 * Tokenizes a saved card with the smart tokenization engine, maps the result to the app's
 * CardToken and sends it. With no payment method or an empty cvv, it tokenizes from saved-card
 * info with an ESC status. Otherwise it tokenizes from the card id and the entered cvv. An engine
 * failure is thrown by getOrThrow, so nothing is sent then.
 */
package com.quanerex.android.instore.buyerqr.interactor

import com.quanerex.android.instore.buyerqr.dtos.BuyerQrPaymentMethod
import com.quanerex.android.instore.buyerqr.dtos.CardToken
import com.quanerex.android.instore.buyerqr.dtos.InvalidEscCard
import com.quanerex.android.instore.commons.exceptions.UnknownException
import com.quanerex.android.smarttokenization.core.model.CardToken as SmartCardToken
import com.quanerex.android.smarttokenization.core.model.EscStatus
import com.quanerex.android.smarttokenization.core.model.SavedCardCvvInfo
import com.quanerex.android.smarttokenization.core.model.SavedCardInfo
import com.quanerex.android.smarttokenization.core.model.SecurityCodeProperties
import kotlinx.coroutines.channels.ProducerScope

internal suspend fun ProducerScope<CardToken>.resolveCardTokenOnIo(
    mapper: CardTokenServiceNew,
    paymentMethod: BuyerQrPaymentMethod?,
    invalidEscCardList: List<InvalidEscCard>?
) {
    val smartCardToken: SmartCardToken
    if (paymentMethod == null || paymentMethod.cvv.isNullOrEmpty()) {
        val engine = mapper.smartTokenizationEngine.smartTokenization
        // Without known cvv digits, 3 digits are expected
        val securityCodeProperties = SecurityCodeProperties(
            "",
            paymentMethod?.cardCvvDigits?.takeIf { it != 0 } ?: 3,
            "mandatory"
        )

        // ESC status is REJECTED only when invalidEscCardList has an entry whose cardId equals
        // this method's id; a null list or no match gives APPROVED.
        val savedCardInfo = SavedCardInfo(
            paymentMethod?.id,
            null,
            null,
            securityCodeProperties,
            if (invalidEscCardList?.firstOrNull { it.cardId == paymentMethod?.id } == null) EscStatus.APPROVED else EscStatus.REJECTED,
            "",
            ""
        )
        smartCardToken = engine.tokenizeSavedCard(savedCardInfo, null).getOrThrow()
    } else {
        val paymentMethodId = paymentMethod.id
        // A non-empty cvv does not guarantee an id, so a null or empty id fails here before the
        // engine is called.
        if (paymentMethodId.isNullOrEmpty())
            throw UnknownException("paymentMethod is null or id or cvv is null or empty")
        val engine = mapper.smartTokenizationEngine.smartTokenization
        val cardCvvInfo = SavedCardCvvInfo(paymentMethodId, paymentMethod.cvv)
        smartCardToken = engine.tokenizeSavedCardWithCvv(cardCvvInfo).getOrThrow()
    }
    // The entered cvv is cleared only after tokenizing succeeds; a throw above leaves it set.
    paymentMethod?.cvv = ""
    mapper.toCardToken(smartCardToken).apply { send(this) }
}
