/*
 * Produces a Samsung Pay card status as a cold flow emitting one value: it first requests a token
 * with the last four digits saved for the current user, and failing that loads SAMSUNG_PAY card
 * data and requests one with its pan. getStatusFlowFor skips both lookups and uses the given
 * digits.
 */
package com.quanerex.android.nfcpushprovisioning.core.card.status.handlers.spay

import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.nfcpushprovisioning.core.base.model.ExternalPaymentApp
import com.quanerex.android.nfcpushprovisioning.core.base.networking.repository.NetworkingContract
import com.quanerex.android.nfcpushprovisioning.core.base.networking.repository.model.CardDataResult
import com.quanerex.android.nfcpushprovisioning.core.card.cardInfoPrefs.CardInfoPrefsContract
import com.quanerex.android.nfcpushprovisioning.core.card.cardInfoPrefs.CardInfoPrefsStorage
import com.quanerex.android.nfcpushprovisioning.core.card.status.handlers.CardStatusHandler
import com.quanerex.android.nfcpushprovisioning.core.card.status.handlers.listener.SafeCardStatusListener
import com.quanerex.android.nfcpushprovisioning.core.card.status.handlers.wrapper.TokenRequester
import kotlinx.coroutines.flow.flow

class SPayCardStatusHandler(
    private val cardDataRepository: NetworkingContract,
    private val cardStatusWrapper: TokenRequester,
    private val cardStatusListener: SafeCardStatusListener,
    private val cardAdditionalInfo: CardInfoPrefsContract
) : CardStatusHandler {
    override fun getStatusFlow() = flow {
        // Last four digits saved for the logged-in user, if any
        val prefsStorage = cardAdditionalInfo as CardInfoPrefsStorage
        // With no user id or an empty stored value this is null; user "42" reads the key
        // NfcCardLastFourDigits42.
        val lastFourSavedPan = AuthenticationFacade.getUserId()?.let { userId ->
            prefsStorage.preferences.getString("NfcCardLastFourDigits$userId", null)
        }?.takeIf { it.isNotEmpty() }
        val savedCardStatus = lastFourSavedPan?.let { cardStatusWrapper.requestToken(cardStatusListener, it) }
        // The fallback runs when savedCardStatus is null, as when no digits were saved; a load
        // error, null data or a null pan leaves result null.
        val result = savedCardStatus ?: when (val cardDataResult =
            cardDataRepository.loadCardData(ExternalPaymentApp.SAMSUNG_PAY)) {
            is CardDataResult.Error -> null
            is CardDataResult.Success -> cardDataResult.data?.pan?.let {
                cardStatusWrapper.requestToken(cardStatusListener, it)
            }
        }
        // One value per collection, possibly null, and each collection repeats the whole lookup.
        emit(result)
    }

    override fun getStatusFlowFor(lastFourDigits: String) = flow {
        val wrappedStatus = cardStatusWrapper.requestToken(cardStatusListener, lastFourDigits)
        emit(wrappedStatus)
    }
}
