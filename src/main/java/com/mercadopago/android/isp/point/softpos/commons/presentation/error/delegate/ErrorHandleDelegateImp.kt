/*
 * Turns error-screen intents and modal actions into work on the given coroutine scope. Retries go
 * to the retry handler, dismissals become a dismiss effect, and home and back actions are emitted
 * on the navigation bus's flow. The retry handler and custom actions receive emitErrorEffect as a
 * callback, so every effect leaves through the one shared effect channel.
 */
package com.mercadopago.android.isp.point.softpos.commons.presentation.error.delegate

import com.mercadopago.android.isp.point.softpos.commons.presentation.error.effect.ErrorActionEffect
import com.mercadopago.android.isp.point.softpos.commons.presentation.error.effect.ErrorDismissEffect
import com.mercadopago.android.isp.point.softpos.commons.presentation.error.intent.ErrorActionIntent
import com.mercadopago.android.isp.point.softpos.commons.presentation.error.intent.ErrorDismissIntent
import com.mercadopago.android.isp.point.softpos.commons.presentation.error.intent.ErrorIntent
import com.mercadopago.android.isp.point.softpos.commons.presentation.error.intent.ErrorRetryIntent
import com.mercadopago.android.isp.point.softpos.commons.presentation.navigation.ErrorNavigationChainEventBus
import com.mercadopago.android.isp.point.softpos.commons.presentation.navigation.ErrorNavigationChainEventBusImpl
import com.mercadopago.android.isp.point.softpos.commons.presentation.navigation.NavigateBack
import com.mercadopago.android.isp.point.softpos.commons.presentation.navigation.NavigateToHome
import com.mercadopago.android.isp.point.softpos.sdk.commons.core.error.domain.ErrorAction
import com.mercadopago.android.isp.point.softpos.sdk.commons.core.error.domain.ErrorCategory

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

internal class ErrorHandleDelegateImp(
    private val scope: CoroutineScope,
    private val errorCategory: ErrorCategory,
    private val errorRetryHandler: ErrorRetryHandler,
    private val effectChannel: Channel<ErrorActionEffect>,
    private val navigationChainEventBus: ErrorNavigationChainEventBus,
) {

    /**
     * Callback form of dispatch for the modal: each action is wrapped in an ErrorActionIntent, so
     * it runs in its own coroutine like any other intent.
     */
    val modalState: (ErrorAction) -> Unit = { action ->
        dispatch(ErrorActionIntent(action))
    }

    /**
     * Each intent is launched in a new coroutine and the call returns at once, so two quick
     * intents may finish in either order.
     */
    fun dispatch(intent: ErrorIntent) {
        when (intent) {
            is ErrorRetryIntent -> scope.launch { handleRetry() }
            is ErrorDismissIntent -> scope.launch { emitErrorEffect(ErrorDismissEffect) }
            is ErrorActionIntent -> scope.launch { handleErrorAction(intent.action) }
        }
    }

    private suspend fun handleRetry() {
        errorRetryHandler.handleRetry(errorCategory, ::emitErrorEffect)
    }

    private suspend fun handleErrorAction(action: ErrorAction) {
        // GoHome and GoBack require the bus to be an ErrorNavigationChainEventBusImpl; any other
        // implementation makes the cast throw inside the launched coroutine.
        when (action) {
            is ErrorAction.GoHome -> navigationChainEventBus.let {
                // Navigation is launched on the delegate scope so the caller is not suspended by it
                scope.launch { (it as ErrorNavigationChainEventBusImpl).navigationFlow.emit(NavigateToHome) }
            }
            is ErrorAction.GoBack -> navigationChainEventBus.let {
                scope.launch { (it as ErrorNavigationChainEventBusImpl).navigationFlow.emit(NavigateBack) }
            }
            is ErrorAction.Retry -> errorRetryHandler.handleRetry(errorCategory, ::emitErrorEffect)
            is ErrorAction.Custom -> action.handle(::emitErrorEffect)
            else -> Unit
        }
    }

    /**
     * Suspends the caller until the channel accepts the effect, which waits while a buffered
     * channel is full or, for a rendezvous channel, until a receiver takes it.
     */
    suspend fun emitErrorEffect(effect: ErrorActionEffect) {
        coroutineScope {
            effectChannel.send(effect)
        }
    }
}
