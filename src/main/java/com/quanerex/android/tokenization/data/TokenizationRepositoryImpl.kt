package com.quanerex.android.tokenization.data

import com.quanerex.android.tokenization.core.model.CardToken
import com.quanerex.android.tokenization.core.model.internal.CardTokenBody
import com.quanerex.android.tokenization.data.remote.TokenizationRemoteDataSource
import com.quanerex.android.tokenization.domain.repository.TokenizationRepository

/**
 * Thin pass-through. Failures arrive as Result.failure from the data source, and cancellation is
 * rethrown there.
 */
class TokenizationRepositoryImpl(
    private val tokenizationRemoteDataSource: TokenizationRemoteDataSource,
) : TokenizationRepository {

    /**
     * Calls the TokenizationRemoteDataSource to perform the network call and returns the result.
     * The data source is responsible for any thread handling (e.g., withContext(Dispatchers.IO)).
     */
    override suspend fun createToken(cardTokenBody: CardTokenBody): Result<CardToken> {
        // Returned unchanged, so callers see exactly the data source's success or failure.
        return tokenizationRemoteDataSource.createToken(cardTokenBody)
    }

}
