/*
 * Runs the given Action after a timeout in seconds by passing it to TimerController as a callback.
 */
package com.mercadopago.selling.unified.congrats.utils.timer

import com.mercadopago.selling.navigation_framework.di.Action
import kotlinx.coroutines.CoroutineScope

internal class DefaultTimerStarter(
    private val timerController: TimerController
): TimerCallback {

    override fun startTimer(
        coroutineScope: CoroutineScope,
        timeoutSeconds: Long,
        additionalAction: Action
    ){
        // The Action is invoked inside the callback, so it runs only when the controller's timer
        // fires, not when this method is called.
        timerController.startTimer(
            coroutineScope,
            timeoutSeconds
        ) { additionalAction.invoke() }
    }
}
