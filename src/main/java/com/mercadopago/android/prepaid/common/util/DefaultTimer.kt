/*
 * Counts down to the absolute time endTime on a background coroutine and sends the remaining
 * milliseconds to onTimerTick on the main thread every interval. Once the wall clock passes
 * endTime, it calls onTimerFinished and cancels its own job. Lifecycle events are passed to
 * TimerControls.
 */
package com.mercadopago.android.prepaid.common.util

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.mercadopago.android.prepaid.common.dto.TimerValue
import com.mercadopago.android.prepaid.common.interfaces.Timer
import com.mercadopago.android.prepaid.common.interfaces.TimerControls
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * DefaultTimer Service.
 */
public class DefaultTimer(
    private val startTime: Long,
    private val endTime: Long,
    private val interval: Long,
    private val onTimerTick: ((TimerValue) -> Unit)?,
    private val onTimerFinished: (() -> Unit)?
) : Timer {

    private val scope: CoroutineScope = CoroutineScope(Dispatchers.IO)
    /**
     * Holds the running loop so stop can cancel it and the loop can check whether it is still
     * active.
     */
    private var job: Job? = null

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    override fun onDestroy() {
        TimerControls.stopTimer(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause() {
        TimerControls.cancelTimer(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume() {
        TimerControls.startTimer(this)
    }

    public override fun start() {
        job = scope.launch {
            while (job?.isActive == true) {
                // Remaining time is read from the wall clock on each pass, so late wake-ups after
                // delay do not add up to drift.
                val currentTime = System.currentTimeMillis()
                // For example, endTime 10000 and a current time of 7500 leave 2500 remaining.
                val endTimeDiff = endTime - currentTime

                if (endTimeDiff <= 0) {
                    withContext(Dispatchers.Main) {
                        onTimerFinished?.invoke()
                    }
                    // The loop ends here even though stop has cancelled the job.
                    stop()
                    break
                }

                withContext(Dispatchers.Main) {
                    // The tick carries the remaining time, the total span endTime minus startTime,
                    // and the interval.
                    onTimerTick?.invoke(TimerValue(endTimeDiff, endTime - startTime, interval))
                }
                delay(interval)
            }
        }
    }

    public override fun stop() {
        job?.cancel()
    }

}
