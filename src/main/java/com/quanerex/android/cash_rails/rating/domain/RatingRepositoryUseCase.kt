package com.quanerex.android.cash_rails.rating.domain

import com.quanerex.android.cash_rails.rating.domain.repository.RatingRepository
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Holds the RatingRepository together with the CoroutineDispatcher its operations run on.
 *
 * @property repository The repository used for accessing rating data.
 * @property defaultCoroutineDispatcher The coroutine dispatcher used for the operations.
 */
class RatingRepositoryUseCase(
    private val repository: RatingRepository,
    private val defaultCoroutineDispatcher: CoroutineDispatcher,
)
