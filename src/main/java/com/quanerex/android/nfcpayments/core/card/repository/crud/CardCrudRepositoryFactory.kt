/*
 * Builds a CardCrudRepositoryImpl on request, wiring in a new CardManager2, card preference
 * storage created from the given context, and a GetCardUseCase.
 */
package com.quanerex.android.nfcpayments.core.card.repository.crud

import android.content.Context
import com.quanerex.android.nfcpayments.core.card.CardManager2
import com.quanerex.android.nfcpayments.core.multitoken.di.UseCaseModule
import com.quanerex.android.nfcpayments.core.multitoken.domain.usecase.GetCardUseCase
import com.quanerex.android.nfcpayments.core.storage.CardPreferencesFactory

internal object CardCrudRepositoryFactory {

    fun createRepository(
        context: Context,
        getCardUseCase: GetCardUseCase = UseCaseModule.getCardUseCase.get()
    ): CardCrudRepositoryImpl {
        return CardCrudRepositoryImpl(
            cardManagerService = CardManager2(),
            userTokenStorage = CardPreferencesFactory.create(context),
            getCardUseCase = getCardUseCase
        )
    }
}
