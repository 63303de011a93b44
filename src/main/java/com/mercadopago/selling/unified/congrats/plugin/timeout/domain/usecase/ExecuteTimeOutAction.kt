/*
 * Restarts the congrats flow on timeout: it notifies the UI listener, cancels the running timer
 * job, then navigates to the NEW_PAYMENT state, reaching each collaborator by downcasting the use
 * case's fields.
 */
package com.mercadopago.selling.unified.congrats.plugin.timeout.domain.usecase

import com.mercadopago.selling.navigation_framework.NavigationController
import com.mercadopago.selling.unified.congrats.domain.CongratsUnifiedOutputState
import com.mercadopago.selling.unified.congrats.domain.repository.CongratsUiRepository
import com.mercadopago.selling.unified.congrats.utils.timer.CongratsTimerImpl
import com.mercadopago.selling.unified.congrats.utils.timer.TimeOutExtensionsImpl

class ExecuteTimeOutAction(
    private val useCase: ExecuteTimeOutUseCase
) : () -> Unit {

    /**
     * Each cast requires the concrete class named, or ClassCastException is thrown; a null
     * listener or null job skips that step.
     */
    override fun invoke() {
        (useCase.congratsStateRepository as CongratsUiRepository).listener?.onRestart()
        ((useCase.timerProvider as TimeOutExtensionsImpl).timer as CongratsTimerImpl).state.job?.cancel()
        (useCase.navigation as NavigationController).navigate(CongratsUnifiedOutputState.NEW_PAYMENT.stateId)
    }
}
