/*
 * Fetches the money-in onboarding screen for one challengeId, fixed at construction, as a cold
 * flow. Each collection runs one service call inside executeRequest and emits that single result.
 */
package com.quanerex.android.acquisition.prepaid.clean.acquisition.domain.challenge

import com.quanerex.android.acquisition.prepaid.clean.acquisition.data.remote.MoneyInOnBoardingRemoteDataSource
import com.quanerex.android.acquisition.prepaid.clean.core.BaseRepository
import kotlinx.coroutines.flow.flow

class MoneyInOnBoardingRepositoryImpl(
    private val remoteDataSource: MoneyInOnBoardingRemoteDataSource,
    private val challengeId: String
) : BaseRepository() {

    fun retrieveScreen() = flow {
        emit(
            executeRequest {
                // Every collection asks for the same challenge, since challengeId cannot change
                // after construction.
                remoteDataSource.service.getMoneyInOnBoarding(challengeId)
            }
        )
    }
}
