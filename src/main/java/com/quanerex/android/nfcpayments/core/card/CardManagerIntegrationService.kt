/*
 * Turns a callback-based card SDK into suspend functions that callers can await. All methods
 * except deleteCard follow the same pattern: create a handler from one of the listener fields,
 * pass it to an SDK call, then wait on that same listener for up to 5000 ms with awaitOnIo. The
 * value that comes back is cast to the type that method expects. Every default-card operation uses
 * the contactless payment type mapped through PaymentTypeMapper. deleteCard instead suspends until
 * CardLifecycleCallback resumes it.
 */
package com.quanerex.android.nfcpayments.core.card

import com.welrotec.mfs.mwsdk.dcm.g
import com.welrotec.mfs.mwsdk.dcm.h
import com.welrotec.mfs.mwsdk.mobilegateway.MobileGatewayManager
import com.quanerex.android.commons.logging.Log
import com.quanerex.android.nfcpayments.core.card.listeners.CardResultListener
import com.quanerex.android.nfcpayments.core.card.listeners.GetAllCardsListener
import com.quanerex.android.nfcpayments.core.card.listeners.IsDefaultCardListener
import com.quanerex.android.nfcpayments.core.card.listeners.TokenizationResultListener
import com.quanerex.android.nfcpayments.core.card.listeners.UnsetDefaultCardListener
import com.quanerex.android.nfcpayments.core.card.wrapper.DigitalizedCardProvider
import com.quanerex.android.nfcpayments.core.model.CardOperationAwaitable
import com.quanerex.android.nfcpayments.core.model.DigitalCardId
import com.quanerex.android.nfcpayments.core.model.TokenId
import com.quanerex.android.nfcpayments.core.model.TokenizedCardStatus
import com.quanerex.android.nfcpayments.core.model.toTokenizedCardStatus
import com.quanerex.android.nfcpayments.core.payment.model.CPSPaymentType
import com.quanerex.android.nfcpayments.core.payment.model.PaymentTypeMapper
import com.quanerex.android.nfcpayments.core.utils.awaitOnIo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.suspendCoroutine
import java.util.concurrent.CancellationException

/**
 * The listeners are constructor parameters with defaults, so a caller can supply its own; each
 * instance keeps the same listener objects for every call.
 */
class CardManagerIntegrationService(
    private val allCardHandler: GetAllCardsListener = GetAllCardsListener(),
    private val cardStateListener: CardOperationAwaitable = CardOperationAwaitable(),
    private val defaultCardListener: TokenizationResultListener = TokenizationResultListener(),
    private val unsetDefaultCardListener: UnsetDefaultCardListener = UnsetDefaultCardListener(),
    private val defaultCardCheckListener: CardResultListener = CardResultListener(),
    private val isDefaultCardListener: IsDefaultCardListener = IsDefaultCardListener(),
) {

    /**
     * The SDK result is read as an array, and each element is cast to String and wrapped in a
     * TokenId; a result of any other shape makes the cast throw to the caller.
     */
    suspend fun getAllTokenIds(): List<TokenId> {
        val sdkHandler = allCardHandler.createHandler("show all cards")
        g.getAllCards(sdkHandler)
        // The SDK reports its result through the handler; wait up to 5 seconds for it.
        return (allCardHandler.awaitOnIo(5000L) as Array<*>).map { TokenId(it as String) }
    }

    @Suppress("TooGenericExceptionCaught")
    internal suspend fun getDigitalizedCardState(tokenId: TokenId): TokenizedCardStatus? =
        try {
            // If the provider returns null, getCardState is skipped but the wait on
            // cardStateListener still runs.
            val digitalizedCard = DigitalizedCardProvider.getDigitalizedCard(tokenId.id)
            // The handler is created in the same expression as the SDK call, so it exists before
            // the SDK can report the card state.
            withContext(Dispatchers.IO) {
                digitalizedCard?.getCardState(cardStateListener.createHandler("card state"))
            }
            (cardStateListener.awaitOnIo(5000L) as h).toTokenizedCardStatus()
        } catch (e: CancellationException) {
            null
        } catch (e: Exception) {
            e.toString()
            Log.error("CardManagerIntegrationService")
            null
        }

    suspend fun isAnyDefaultCardSet(): Boolean {
        val sdkAsyncHandler = defaultCardCheckListener.createHandler("default card check")
        g.getDefault(PaymentTypeMapper.toPaymentType(CPSPaymentType.CONTACTLESS), sdkAsyncHandler)
        // A null or empty id both count as no default card, so the method returns false for
        // either.
        val defaultCardId = defaultCardCheckListener.awaitOnIo(5000L) as String?
        Log.debug("CardManagerIntegrationService")
        return !defaultCardId.isNullOrEmpty()
    }

    suspend fun isDefaultCardSet(tokenId: TokenId): Boolean {
        val sdkAsyncHandler = isDefaultCardListener.createHandler("is default card set")
        // If g.b returns null, isDefault is not called; a null result from the wait is turned into
        // false.
        g.b(tokenId.id)
            ?.isDefault(PaymentTypeMapper.toPaymentType(CPSPaymentType.CONTACTLESS), sdkAsyncHandler)
        return isDefaultCardListener.awaitOnIo(5000L) as Boolean? ?: false
    }

    suspend fun setDefaultCard(tokenId: TokenId) {
        val sdkAsyncHandler = defaultCardListener.createHandler("set default card")
        // The value from the wait below is discarded, so only the completion or failure of the
        // wait matters to the caller.
        g.b(tokenId.id)?.setDefault(
            PaymentTypeMapper.toPaymentType(CPSPaymentType.CONTACTLESS),
            sdkAsyncHandler,
        )
        defaultCardListener.awaitOnIo(5000L)
    }

    suspend fun unsetDefaultCard() {
        val sdkAsyncHandler = unsetDefaultCardListener.createHandler("unset default card")
        g.unsetDefaultCard(PaymentTypeMapper.toPaymentType(CPSPaymentType.CONTACTLESS), sdkAsyncHandler)
        unsetDefaultCardListener.awaitOnIo(5000L)
    }

    /**
     * No timeout is applied here. Because suspendCoroutine is not cancellable, the caller stays
     * suspended until the callback resumes cont.
     */
    suspend fun deleteCard(
        digitalCardId: DigitalCardId,
    ): DigitalCardId = suspendCoroutine { cont ->
        MobileGatewayManager.INSTANCE.cardLifeCycleManager
            .c(digitalCardId.id, CardLifecycleCallback(cont))
    }
}
