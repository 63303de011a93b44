/*
 * Ends the congrats timeout flow by reaching through ExecuteTimeOutUseCase's repository, timer
 * provider and navigation, each downcast to a concrete class. It cancels the timer's job and then
 * navigates to the NEW_PAYMENT output state.
 */
package com.mercadopago.selling.unified.congrats.plugin.timeout.domain.usecase

import com.mercadopago.extensions.congrats_public.listener.CongratsListener
import com.mercadopago.selling.navigation_framework.NavigationController
import com.mercadopago.selling.unified.congrats.domain.CongratsUnifiedOutputState
import com.mercadopago.selling.unified.congrats.domain.repository.CongratsUnifiedRepository
import com.mercadopago.selling.unified.congrats.utils.timer.CongratsTimerImpl
import com.mercadopago.selling.unified.congrats.utils.timer.TimeOutExtensionsImpl

/**
 * Cancels the running timer and navigates to a new payment when the timeout fires.
 */
internal class StartTimerAction(
    private val useCase: ExecuteTimeOutUseCase
): () -> Unit {
    override fun invoke() {
        // Every cast here expects the concrete implementation, and any other implementation throws
        // ClassCastException, which stops invoke before navigation.
        val repository = useCase.repository as CongratsUnifiedRepository

        val listener: CongratsListener = repository.listener

        val timerProvider: TimeOutExtensionsImpl = useCase.timerProvider
            as TimeOutExtensionsImpl

        val timer = timerProvider.timer as CongratsTimerImpl

        // With no job set, the safe call skips cancellation and navigation still runs.
        timer.state.job?.cancel()

        (useCase.navigation as NavigationController)
            .navigate(
                id = CongratsUnifiedOutputState.NEW_PAYMENT.stateId
            )
    }
}
