/*
 * Lazily builds the use cases on top of RepositoryModule. The 3DS auth and notify-result use cases
 * share one 3DS repository instance, while tap-to-everything notification uses its own repository.
 * Nothing is created until a use case is first read.
 */
package com.quanerex.android.remedychallenge.di.modules

import com.quanerex.android.remedychallenge.feature.threeds.domain.usecase.ThreeDsAuthUseCase
import com.quanerex.android.remedychallenge.feature.threeds.domain.usecase.ThreeDsNotifyResultUseCase
import com.quanerex.android.remedychallenge.feature.tte.domain.usecase.TapToEverythingNotifyResultUseCase

internal class UseCaseModule(val repositoryModule: RepositoryModule) {

    val threeDsAuthUseCase by lazy {
        ThreeDsAuthUseCase(
            challengeRepository = repositoryModule.threeDsRepository
        )
    }

    val threeDsNotifyResultUseCase by lazy {
        ThreeDsNotifyResultUseCase(
            challengeRepository = repositoryModule.threeDsRepository
        )
    }

    val tapToEverythingNotifyResultUseCase by lazy {
        TapToEverythingNotifyResultUseCase(
            tapToEverythingRepository = repositoryModule.tapToEverythingRepository
        )
    }
}
