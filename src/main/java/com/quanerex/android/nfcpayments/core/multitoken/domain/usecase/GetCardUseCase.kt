/*
 * Looks up one card by an identifier and returns it as a domain Card, or null. Construction starts
 * the background cache load of LoadCardUseCase, and each lookup reads the concrete repository's
 * cache data source. The multi_token_cache_feature_flag picks the path: when enabled, the search
 * follows the identifier's kind; when disabled, the default card is returned whatever id is
 * passed.
 */
package com.quanerex.android.nfcpayments.core.multitoken.domain.usecase

import com.quanerex.android.nfcpayments.core.multitoken.data.model.LocalCard
import com.quanerex.android.nfcpayments.core.multitoken.data.repository.CardsRepositoryImpl
import com.quanerex.android.nfcpayments.core.multitoken.data.repository.MultitokenRepository
import com.quanerex.android.nfcpayments.core.multitoken.domain.model.Card2 as Card
import com.quanerex.android.nfcpayments.core.multitoken.domain.model.CardIdentifier
import com.quanerex.android.nfcpayments.core.multitoken.util.FeatureFlagUtils

/**
 * Use case to get a card by its identifier.
 * Responsibilities: Handle feature flag for multi-token and single token.
 */
class GetCardUseCase(
    private val cardsRepository: MultitokenRepository,
    loadCardUseCase: LoadCardUseCase
) {
    init {
        // The load is launched and not awaited, so a lookup made right after construction can run
        // before the cache is filled.
        loadCardUseCase.invoke()
    }

    suspend operator fun invoke(cardId: CardIdentifier): Card? =
        FeatureFlagUtils.resolveFeatureBranch(
            onEnabled = { handleCardSearchTypeR(cardId) },
            onDisabled = { getDefaultCard()?.toDomain() },
            flagName = "multi_token_cache_feature_flag"
        ) as Card?

    private suspend fun handleCardSearchTypeR(cardId: CardIdentifier): Card? {
        // An invalid identifier gives null without touching the cache, and EmptyCardId falls back
        // to the default card.
        return if (!cardId.isValid()) null else {
            val cache = (cardsRepository as CardsRepositoryImpl).cacheDataSource
            when (cardId) {
                is CardIdentifier.CardIdValue -> cache.getById(cardId.value)
                is CardIdentifier.TokenIdValue -> cache.getByTokenId(cardId.value)
                is CardIdentifier.DigitalCardValue -> cache.getByDigitalCardId(cardId.value)
                is CardIdentifier.EmptyCardId -> getDefaultCard()
            }?.toDomain()
        }
    }

    private suspend fun getDefaultCard(): LocalCard? {
        val cache = (cardsRepository as CardsRepositoryImpl).cacheDataSource
        // An empty stored default id means there is no default card, so null is returned.
        return if(cache.getDefaultCardId().isEmpty()) null else {
            val cardId = cache.getDefaultCardId()
            cache.getById(cardId)
        }
    }
}
