/*
 * Creates the card token use case on first read, which in turn builds the repository and data
 * source behind it.
 */
package com.quanerex.android.tokenization.di.module

import com.quanerex.android.tokenization.domain.usecase.CreateCardTokenUseCase

internal class UseCaseModule2(val repositoryModule: RepositoryModule2) {

    val lazyUseCase = lazy {
        CreateCardTokenUseCase(repositoryModule.lazyRepository.value)
    }
}
