/*
 * Registers the card and token use cases with the dependency container through single, each built
 * from the cards repository that RepositoryModule supplies. LoadCardUseCase also takes the user
 * repository and a CoreUtilsImpl, and GetCardUseCase is built from this module's own
 * LoadCardUseCase registration.
 */
package com.quanerex.android.nfcpayments.core.multitoken.di

import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.nfcpayments.core.multitoken.domain.usecase.CreateCardUseCase
import com.quanerex.android.nfcpayments.core.multitoken.domain.usecase.GetCardUseCase
import com.quanerex.android.nfcpayments.core.multitoken.domain.usecase.GetTokensUseCase
import com.quanerex.android.nfcpayments.core.multitoken.domain.usecase.LoadCardUseCase
import com.quanerex.android.nfcpayments.core.multitoken.domain.usecase.UpdateCardUseCase
import com.quanerex.android.nfcpayments.core.utils.CoreUtilsImpl

object UseCaseModule : DependencyModule() {

    val loadCardUseCase = single<LoadCardUseCase> {
        // CoreUtilsImpl is constructed directly rather than resolved from a module, so a new one
        // is made whenever this block runs.
        LoadCardUseCase(
            RepositoryModule.cardsRepository(),
            RepositoryModule.userRepository(),
            CoreUtilsImpl()
        )
    }

    val updateCardUseCase = single<UpdateCardUseCase> {
        UpdateCardUseCase(
            RepositoryModule.cardsRepository()
        )
    }

    val createCardUseCase = single<CreateCardUseCase> {
        CreateCardUseCase(
            RepositoryModule.cardsRepository()
        )
    }

    /**
     * Declared below loadCardUseCase, so that property is already initialized by the time this
     * block invokes it.
     */
    val getCardUseCase = single<GetCardUseCase> {
        GetCardUseCase(
            RepositoryModule.cardsRepository(),
            loadCardUseCase()
        )
    }

    /** The stored tokens per card, which replenishment enqueues for all cards. */
    val getTokensUseCase = single<GetTokensUseCase> {
        GetTokensUseCase(RepositoryModule.cardsRepository())
    }
}
