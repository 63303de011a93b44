/*
 * Implements TimerController by converting the timeout from seconds to milliseconds and passing
 * the call to TimerControllerHelper.
 */
package com.mercadopago.selling.unified.congrats.utils.timer

import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope

internal class TimerControllerImpl(
    private val timerControllerHelper: TimerControllerHelper
) : TimerController {

    override fun startTimer(
        coroutineScope: CoroutineScope,
        timeoutSeconds: Long,
        paramCallback: () -> Unit
    ) {
        timerControllerHelper.startTimer(
            coroutineScope,
            TimeUnit.SECONDS.toMillis(timeoutSeconds),
            paramCallback
        )
    }
}
