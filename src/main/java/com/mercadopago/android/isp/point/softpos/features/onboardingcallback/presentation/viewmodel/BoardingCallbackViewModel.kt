/*
 * Turns onboarding callback actions into one-shot effects sent over a channel: a close, or
 * navigation onward after the use case has run for a POS id. The use case, effect channel and
 * dispatcher provider are lateinit, so all must be assigned before either sender runs.
 */
package com.mercadopago.android.isp.point.softpos.features.onboardingcallback.presentation.viewmodel

import com.mercadopago.android.isp.point.commons.core.DispatcherProvider
import com.mercadopago.android.isp.point.softpos.features.onboardingcallback.domain.usecase.BoardingCallbackUseCase
import com.mercadopago.android.isp.point.softpos.features.onboardingcallback.presentation.viewmodel.effect.BoardingCallbackEffect
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.withContext

class BoardingCallbackViewModel {

    lateinit var useCase: BoardingCallbackUseCase
    lateinit var effects: Channel<BoardingCallbackEffect>
    lateinit var dispatcherProvider: DispatcherProvider

    private suspend fun sendClose() {
        effects.send(BoardingCallbackEffect.Close)
    }

    private suspend fun sendNavigateToTtp(posId: Long) {
        // A failing use case is ignored; the effect is sent either way
        runCatching {
            // The use case runs on the default dispatcher, and the effect is sent only after it
            // returns or fails.
            withContext(dispatcherProvider.default()) {
                useCase.execute(posId)
            }
        }
        effects.send(
            BoardingCallbackEffect.NavigateToTtp
        )
    }
}
