package com.quanerex.android.mobileactions.di.module

class UseCaseModule2(private val repositoryModule: RepositoryModule2) {
    /**
     * First access builds the use case, its repository and its service, once each.
     */
    val firstUseCase: Lazy<IFirstUseCase> =
        lazy { FirstUseCase(repositoryModule.firstRepository.value) }
    val secondUseCase: Lazy<ISecondUseCase> =
        lazy { SecondUseCase(repositoryModule.secondRepository.value) }
}
