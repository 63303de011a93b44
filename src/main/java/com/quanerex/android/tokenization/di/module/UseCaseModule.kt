/*
 * Lazily creates a CreateCardTokenUseCase on first read and resolves the repository chain through
 * RepositoryModule at that point.
 */
package com.quanerex.android.tokenization.di.module

import com.quanerex.android.tokenization.domain.usecase.CreateCardTokenUseCase

internal class UseCaseModule(
    private val repositoryModule: RepositoryModule
) {

    internal val createCardTokenUseCase: Lazy<CreateCardTokenUseCase> = lazy {
        CreateCardTokenUseCase(repositoryModule.repository.value)
    }
}
