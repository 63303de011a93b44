/*
 * Runs the additional action first, then cancels the congrats timer job, skipping the cancel when
 * no job is set.
 */
package com.mercadopago.selling.unified.congrats.utils.timer

class StartTimerAction(
    private val additionalAction: () -> Unit,
    private val timerProvider: TimeOutExtensionsImpl
) : () -> Unit {

    override fun invoke() {
        additionalAction()
        (timerProvider.timer as CongratsTimerImpl).state.job?.cancel()
    }
}
