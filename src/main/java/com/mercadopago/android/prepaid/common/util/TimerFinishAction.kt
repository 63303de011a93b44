/*
 * Timer completion action that drops the timer's entry from TimerManager.timerMap and then runs
 * the optional callback.
 */
package com.mercadopago.android.prepaid.common.util

class TimerFinishAction(
    private val timerId: String,
    private val onTimerFinished: (() -> Unit)?
) : () -> Unit {

    override fun invoke() {
        // Removal comes first, so a callback that starts a new timer under the same id keeps its
        // new entry.
        TimerManager.timerMap.remove(timerId)
        onTimerFinished?.invoke()
    }
}
