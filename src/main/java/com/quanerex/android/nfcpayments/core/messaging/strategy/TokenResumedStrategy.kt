/*
 * Starts the new-card process for a resumed token, running NewCardProcessor.runNewCardProcess with
 * the stored bundle and process step in a coroutine on scope. The constructor takes more
 * dependencies than handleMessage reads, and any defaults it uses are built when the instance is
 * created. Because context is a plain parameter rather than a property, it is used only for the
 * default repository.
 */
package com.quanerex.android.nfcpayments.core.messaging.strategy

import android.content.Context
import android.os.Bundle
import com.quanerex.android.cardsengagement.floxwrapper.widgets.bannerrightimage.BannerRightImageUtils
import com.quanerex.android.nfcpayments.core.card.repository.crud.CardCrudRepository
import com.quanerex.android.nfcpayments.core.card.repository.crud.CardCrudRepositoryFactory
import com.quanerex.android.nfcpayments.core.core.cardenvironment.CardEnvironmentRepositoryProvider
import com.quanerex.android.nfcpayments.core.authentication.user.AuthenticatedUserIdProvider
import com.quanerex.android.nfcpayments.core.authentication.user.UserIdProvider
import com.quanerex.android.nfcpayments.core.messaging.strategy.newCardProcess.NewCardProcessStep
import com.quanerex.android.nfcpayments.core.messaging.strategy.newCardProcess.NewCardProcessor
import com.quanerex.android.nfcpayments.core.model.TokenId
import com.quanerex.android.nfcpayments.core.multitoken.di.UseCaseModule
import com.quanerex.android.nfcpayments.core.multitoken.domain.usecase.GetCardUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Job

/**
 * Handles messages related to card resume.
 */
@Suppress("MagicNumber")
class TokenResumedStrategy(
    context: Context,
    val bundle: Bundle,
    val processor: NewCardProcessStep,
    val cardEnvironmentRepositoryProvider: CardEnvironmentRepositoryProvider,
    val scope: CoroutineScope = BannerRightImageUtils.createCoroutineScope(Job()),
    val cardCrudRepository: CardCrudRepository = CardCrudRepositoryFactory.createRepository(context),
    val userAccess: UserIdProvider = AuthenticatedUserIdProvider(),
    val getCardUseCase: GetCardUseCase = UseCaseModule.getCardUseCase.get()
) {

    /**
     * The caller is not suspended and returns once the launch is started, so any failure inside is
     * handled through scope rather than reaching the caller.
     */
    fun handleMessage(tokenId: TokenId) {
        scope.launch {
            // The token id is passed through unchanged, and bundle is a named argument that refers
            // to the Bundle this instance holds on every call.
            NewCardProcessor.runNewCardProcess(processor, tokenId, bundle = bundle)
        }
    }
}
