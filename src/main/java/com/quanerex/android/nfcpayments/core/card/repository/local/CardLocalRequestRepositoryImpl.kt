/*
 * Answers questions about the user's cards by resolving a card through the get-card use case and
 * reading its token id or digital card id. The default card is looked up with the empty card
 * identifier, and a specific card is looked up by its id string. The card manager translates
 * between token ids and digital card ids where a method needs the other kind. A feature flag
 * controls whether a stored token id must also map back through the card manager. Deleting card
 * preferences clears stored card data and the cards cache, then publishes a clear event.
 */
package com.quanerex.android.nfcpayments.core.card.repository.local

import com.quanerex.android.nfcpayments.core.card.CardManager2
import com.quanerex.android.nfcpayments.core.core.featureflag.FeatureFlag2
import com.quanerex.android.nfcpayments.core.messaging.ClearSharedPreferencesEvent
import com.quanerex.android.nfcpayments.core.messaging.listenableEventPublisher.NfcListenableEventPublisher
import com.quanerex.android.nfcpayments.core.model.DigitalCardId
import com.quanerex.android.nfcpayments.core.model.TokenId
import com.quanerex.android.nfcpayments.core.multitoken.data.datasource.cache.CardsCacheDataSourceImpl
import com.quanerex.android.nfcpayments.core.multitoken.data.repository.MultitokenRepository
import com.quanerex.android.nfcpayments.core.multitoken.data.repository.CardsRepositoryImpl
import com.quanerex.android.nfcpayments.core.multitoken.di.RepositoryModule
import com.quanerex.android.nfcpayments.core.multitoken.di.UseCaseModule
import com.quanerex.android.nfcpayments.core.multitoken.domain.model.CardIdentifier
import com.quanerex.android.nfcpayments.core.multitoken.domain.usecase.GetCardUseCase
import com.quanerex.android.nfcpayments.core.storage.RegistryAccess
import com.quanerex.android.nfcpayments.core.storage.TtlStorageAccess
import com.quanerex.android.nfcpayments.core.storage.sharedpreferences.SharedPreferencesCardStorage

/**
 * The use case and repository defaults are fetched from their modules when the object is
 * constructed.
 */
public class CardLocalRequestRepositoryImpl(
    private val cardManagerService: CardManager2,
    val userTokenStorage: TtlStorageAccess,
    tokenStorage: RegistryAccess,
    private val nfcFeatureFlagChecker: FeatureFlag2,
    private val getCardUseCase: GetCardUseCase = UseCaseModule.getCardUseCase.get(),
    private val cardsRepository: MultitokenRepository = RepositoryModule.cardsRepository.get()
) : LocalCardRepository {
    /**
     * The empty identifier selects the default card, so this returns null when there is no default
     * card.
     */
    override suspend fun getDefaultTokenId(): TokenId? {
        val card = getCardUseCase(CardIdentifier.EmptyCardId)
        return card?.tokenId
    }

    /**
     * The card is looked up by the given id string, and the result is null when no card matches.
     */
    override suspend fun getDigitalCardIdFromMpCardId(cardId: String): DigitalCardId? {
        val card = getCardUseCase(CardIdentifier.CardIdValue(cardId))
        return card?.digitalCardId
    }

    /**
     * This returns null when there is no default card or it has no digital card id. Otherwise it
     * returns whatever the card manager maps that digital card id to.
     */
    override suspend fun getTokenByDigitalCardId(): TokenId? {
        val card = getCardUseCase(CardIdentifier.EmptyCardId)
        return card?.digitalCardId?.let {
            cardManagerService.toTokenId(it)
        }
    }

    /**
     * A missing default card or a missing token id returns false before the flag is read.
     */
    override suspend fun userHasTokenizedCard(): Boolean {
        val card = getCardUseCase(CardIdentifier.EmptyCardId)
        val tokenId = card?.tokenId ?: return false

        // If the "sdk_token_status_check" flag is on (off when unset), the stored token id only counts when
        // the card manager can map it back to a digital card id; otherwise having the token id is
        // enough.
        val shouldVerifyDigitalCard = nfcFeatureFlagChecker.isFlagEnabled("sdk_token_status_check", false)
        return if (shouldVerifyDigitalCard) {
            val hasDigitalCardTokenized = cardManagerService.toDigitalCardId(tokenId) != null
            hasDigitalCardTokenized
        } else {
            true
        }
    }

    /**
     * This requires userTokenStorage to be a SharedPreferencesCardStorage and the repository's
     * cache to be a CardsCacheDataSourceImpl; otherwise the casts throw ClassCastException. Only
     * the given card's stored data is cleared, but the whole cache is emptied. The event is
     * emitted last, after both clears.
     */
    override suspend fun deleteCardPreferences(cardId: String) {
        (userTokenStorage as SharedPreferencesCardStorage).clearCardData(cardId)
        ((cardsRepository as CardsRepositoryImpl).cacheDataSource as CardsCacheDataSourceImpl).deleteAll()
        // Notify listeners that the stored card preferences were cleared
        NfcListenableEventPublisher.emit(ClearSharedPreferencesEvent)
    }

    public companion object
}
