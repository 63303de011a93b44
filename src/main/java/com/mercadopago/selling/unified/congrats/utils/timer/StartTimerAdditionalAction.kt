package com.mercadopago.selling.unified.congrats.utils.timer

/**
 * Runs the additional action of startTimer and then cancels the running timer job.
 */
internal class StartTimerAdditionalAction(
    private val additionalAction: () -> Unit,
    private val timerProvider: TimeOutExtensionsImpl
) : () -> Unit {
    /**
     * If additionalAction throws, the timer job is left running, because cancelling comes second.
     */
    override fun invoke() {
        additionalAction.invoke()

        val timer = timerProvider.timer as CongratsTimerImpl

        timer.state.job?.cancel()
    }
}
