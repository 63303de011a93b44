/*
 * Creates each domain use case lazily, on the first read of its property, from repositories
 * supplied by RepositoryModule. Six use cases share the one TokenizationRepository returned by
 * getTokenizationRepository. The operation handling use case and the two tokenization method use
 * cases each take a repository of their own. Only the CVV token use case also receives the
 * TokenizationConfigProvider. Nothing is built when the module is constructed, so the first use
 * case read also creates its repository and data source chain.
 */
package com.quanerex.android.smarttokenization.di.module

import com.quanerex.android.smarttokenization.core.provider.TokenizationConfigProvider
import com.quanerex.android.smarttokenization.domain.usecase.ClearCapUseCase
import com.quanerex.android.smarttokenization.domain.usecase.CreateRegistrationTokenUseCase
import com.quanerex.android.smarttokenization.domain.usecase.CreateTokenWithCardInfoUseCase
import com.quanerex.android.smarttokenization.domain.usecase.CreateTokenWithCvvUseCase
import com.quanerex.android.smarttokenization.domain.usecase.CreateTokenWithEscUseCase
import com.quanerex.android.smarttokenization.domain.usecase.CreateTokenWithoutCvvUseCase
import com.quanerex.android.smarttokenization.domain.usecase.HandleOperationUseCase
import com.quanerex.android.smarttokenization.domain.usecase.MultipleTokenizationMethodUseCase
import com.quanerex.android.smarttokenization.domain.usecase.TokenizationMethodUseCase

class UseCaseModule(
    private val repositoryModule: RepositoryModule,
    private val tokenizationConfigProvider: TokenizationConfigProvider
) {

    /**
     * Like the other five tokenization use cases, this calls getTokenizationRepository, so all six
     * hold the same repository instance.
     */
    val createTokenWithoutCvv: Lazy<CreateTokenWithoutCvvUseCase> = lazy {
        CreateTokenWithoutCvvUseCase(
            repository = repositoryModule.getTokenizationRepository()
        )
    }

    val createTokenWithCvv: Lazy<CreateTokenWithCvvUseCase> = lazy {
        CreateTokenWithCvvUseCase(
            repository = repositoryModule.getTokenizationRepository(),
            tokenizationConfigProvider = tokenizationConfigProvider
        )
    }

    val createTokenWithEsc: Lazy<CreateTokenWithEscUseCase> = lazy {
        CreateTokenWithEscUseCase(
            repository = repositoryModule.getTokenizationRepository()
        )
    }

    val createRegistrationToken: Lazy<CreateRegistrationTokenUseCase> = lazy {
        CreateRegistrationTokenUseCase(
            repository = repositoryModule.getTokenizationRepository()
        )
    }

    val createTokenWIthCardInfo: Lazy<CreateTokenWithCardInfoUseCase> = lazy {
        CreateTokenWithCardInfoUseCase(
            repository = repositoryModule.getTokenizationRepository()
        )
    }

    val clearCapUseCase: Lazy<ClearCapUseCase> = lazy {
        ClearCapUseCase(
            repository = repositoryModule.getTokenizationRepository()
        )
    }

    /**
     * Uses the CCAP repository rather than the tokenization one, so reading this forces
     * ccapRepository to be built.
     */
    val handleOperation: Lazy<HandleOperationUseCase> = lazy {
        HandleOperationUseCase(
            repository = repositoryModule.ccapRepository.value
        )
    }

    val tokenizationMethod: Lazy<TokenizationMethodUseCase> = lazy {
        TokenizationMethodUseCase(
            repository = repositoryModule.tokenizationMethodRepository.value
        )
    }

    /**
     * This repository is separate from the single-method repository used by tokenizationMethod,
     * even though both come from the same RepositoryModule.
     */
    val multipleTokenizationMethod: Lazy<MultipleTokenizationMethodUseCase> = lazy {
        MultipleTokenizationMethodUseCase(
            repository = repositoryModule.multipleTokenizationMethodRepository.value
        )
    }
}
