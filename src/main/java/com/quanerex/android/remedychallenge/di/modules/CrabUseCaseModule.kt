package com.quanerex.android.remedychallenge.di.modules

import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.remedychallenge.core.usecase.DeeplinkTimeout
import com.quanerex.android.remedychallenge.feature.facevalidation.domain.usecase.FaceValidationNotifyResultUseCase
import com.quanerex.android.remedychallenge.feature.tte.domain.usecase.TapToEverythingNotifyResultUseCase
import com.quanerex.android.remedychallenge.feature.threeds.domain.usecase.ThreeDsAuthUseCase
import com.quanerex.android.remedychallenge.feature.threeds.domain.usecase.ThreeDsNotifyResultUseCase

/**
 * Crab module for UseCases dependencies.
 *
 * Every UseCase is registered as a singleton; the repositories it needs
 * are taken from [CrabRepositoryModule].
 */
object CrabUseCaseModule : DependencyModule() {

    /**
     * UseCase for authenticating 3D Secure transactions.
     * Built on the ThreeDs repository from CrabRepositoryModule.
     */
    val threeDsAuthUseCase = single {
        // The repository lookup sits inside the lambda, so it runs only when this provider builds
        // the use case, not when this object is initialized.
        ThreeDsAuthUseCase(CrabRepositoryModule.threeDsRepository.get())
    }

    /**
     * UseCase for notifying 3DS transaction results.
     * Built on the ThreeDs repository from CrabRepositoryModule.
     */
    val threeDsNotifyResultUseCase = single {
        // This takes its repository from the same threeDsRepository provider as
        // threeDsAuthUseCase, so a change to that provider affects both 3DS use cases.
        ThreeDsNotifyResultUseCase(CrabRepositoryModule.threeDsRepository.get())
    }

    /**
     * UseCase for notifying Tap To Everything results.
     * Built on the TapToEverything repository from CrabRepositoryModule.
     */
    val tapToEverythingNotifyResultUseCase = single {
        // A rename or removal of tapToEverythingRepository breaks this provider at compile time.
        TapToEverythingNotifyResultUseCase(CrabRepositoryModule.tapToEverythingRepository.get())
    }

    /**
     * UseCase for notifying Face Validation results.
     * Built on the FaceValidation repository from CrabRepositoryModule.
     */
    val faceValidationNotifyResultUseCase = single {
        FaceValidationNotifyResultUseCase(CrabRepositoryModule.faceValidationRepository.get())
    }

    /**
     * UseCase for modifying deeplinks with a timeout.
     * No dependencies required.
     */
    val modifyDeeplinkWithTimeoutUseCase = single { DeeplinkTimeout }
}
