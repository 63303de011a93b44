/*
 * Implements the card repository by handing each call straight to the tokenization remote data
 * source, with no caching, mapping or extra error handling, so every Result comes back exactly as
 * the data source returns it.
 */
package com.quanerex.android.smarttokenization.data.tokenization

import com.quanerex.android.smarttokenization.core.model.CardToken
import com.quanerex.android.smarttokenization.data.tokenization.remote.TokenizationRemoteDataSource
import com.quanerex.android.smarttokenization.data.tokenization.remote.model.CardInfoBody
import com.quanerex.android.smarttokenization.domain.repository.CardRepository

internal class TokenizationRepositoryImpl(
    private val tokenizationRemoteDataSource: TokenizationRemoteDataSource,
) : CardRepository {
    /**
     * Passes cardId, clientId and callerId to the data source in the same order.
     */
    override suspend fun clearCap(cardId: String, clientId: String, callerId: String): Result<Unit> =
        tokenizationRemoteDataSource.clearCap(cardId, clientId, callerId)

    /**
     * Sends the CardInfoBody unchanged and returns the resulting CardToken Result directly.
     */
    override suspend fun createToken(cardInfoBody: CardInfoBody): Result<CardToken> =
        tokenizationRemoteDataSource.createToken(cardInfoBody)
}
