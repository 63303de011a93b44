/*
 * Builds the association and card information use cases lazily; the first read of each also builds
 * its repository and, through that, its API service.
 */
package com.quanerex.android.mobileactions.di.module

import com.quanerex.android.mobileactions.domain.usecase.AssociateCardUseCase
import com.quanerex.android.mobileactions.domain.usecase.GetCardInformationUseCase

class UseCaseModule2(private val repositoryModule: RepositoryModule2) {
    val firstUseCase: Lazy<AssociateCardUseCase> =
        lazy { AssociateCardUseCase(repositoryModule.firstRepository.value) }
    val secondUseCase: Lazy<GetCardInformationUseCase> =
        lazy { GetCardInformationUseCase(repositoryModule.secondRepository.value) }
}
