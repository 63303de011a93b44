/*
 * Reports a card's token expiry date and remaining payment count, both read from the
 * digitized-card state that the integration service returns for the card's token id. Missing data
 * falls back to "ExpiryDate is null", "Unknown" or -1 instead of failing.
 */
package com.quanerex.android.nfcpayments.core.card.repository.status

import com.quanerex.android.nfcpayments.core.card.CardManager2
import com.quanerex.android.nfcpayments.core.card.CardManagerIntegrationService
import com.quanerex.android.nfcpayments.core.core.cardenvironment.domain.NfcCardScheme
import com.quanerex.android.nfcpayments.core.model.TokenizedCardStatus
import com.quanerex.android.nfcpayments.core.multitoken.domain.model.Card2
import com.quanerex.android.nfcpayments.core.utils.DateUtils2

class CardTokenStatusRepositoryImpl(
    cardManagerService: CardManager2,
    val cardManagerIntegrationService: CardManagerIntegrationService,
    val dateUtils: DateUtils2
) : CardStatusSource {

    override suspend fun getExpiryDate(card: Card2, scheme: NfcCardScheme?): String {
        // Mastercard returns a fixed message before any state lookup, so no service call is made.
        if(scheme == NfcCardScheme.MASTERCARD){
             return "No ExpiryDate in Mastercard"
        }else{
            return getTokenStatus(card)?.let { status ->
                status.expiryDate?.let { expiry ->
                    val date = DateUtils2.parseDate(expiry, "yyyy-MM-dd")
                    // This return exits getExpiryDate directly, after parsing and reformatting
                    // with the same pattern.
                    return DateUtils2.formatDate(date, "yyyy-MM-dd")
                } ?: "ExpiryDate is null"
            } ?: run { "Unknown" }
        }

    }
    override suspend fun getNumberOfPaymentsKeyLeft(card: Card2): Int {
        // A missing token id or null state gives -1.
        return getTokenStatus(card)?.numberOfPaymentsLeft ?: -1
    }

    private suspend fun getTokenStatus(card: Card2): TokenizedCardStatus? {
        // A card without a token id skips the service call and yields null.
        return card.tokenId?.let { cardManagerIntegrationService.getDigitalizedCardState(it) }
    }

    companion object
}
