/*
 * Starts the new-card process for a provisioned token on a coroutine: handleMessage passes the
 * token, the stored bundle and the process step to NewCardProcessor.runNewCardProcess inside
 * scope, and returns without waiting.
 */
package com.quanerex.android.nfcpayments.core.messaging.strategy

import android.os.Bundle
import com.quanerex.android.cardsengagement.floxwrapper.widgets.bannerrightimage.BannerRightImageUtils
import com.quanerex.android.nfcpayments.core.core.cardenvironment.CardEnvironmentRepositoryProvider
import com.quanerex.android.nfcpayments.core.messaging.strategy.newCardProcess.NewCardProcessStep
import com.quanerex.android.nfcpayments.core.messaging.strategy.newCardProcess.NewCardProcessor
import com.quanerex.android.nfcpayments.core.model.TokenId
import com.quanerex.android.nfcpayments.core.multitoken.di.UseCaseModule
import com.quanerex.android.nfcpayments.core.multitoken.domain.usecase.GetCardUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Job

/**
 * Handles messages related to card provision.
 */
@Suppress("MagicNumber")
class TokenProvisionedStrategy(
    val bundle: Bundle,
    val processor: NewCardProcessStep,
    val cardEnvironmentRepositoryProvider: CardEnvironmentRepositoryProvider,
    val scope: CoroutineScope = BannerRightImageUtils.createCoroutineScope(Job()),
    val getCardUseCase: GetCardUseCase = UseCaseModule.getCardUseCase.get()
) {

    /**
     * Returns once the coroutine is launched; the Job from launch is dropped, so this single run
     * can only be cancelled by cancelling scope.
     */
    fun handleMessage(tokenId: TokenId) {
        scope.launch {
            NewCardProcessor.runNewCardProcess(processor, tokenId, bundle = bundle)
        }
    }

    /**
     * Has no members, but still gives the class a Companion object that extensions can target.
     */
    companion object
}
