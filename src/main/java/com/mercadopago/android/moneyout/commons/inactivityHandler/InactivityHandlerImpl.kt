/*
 * Runs a countdown of one second per tick in a coroutine and, when it runs out, posts a LiveData
 * event that finishes the registered activity. The job, initial count, session token and countdown
 * sit in the companion object, so every instance shares them. The timer only starts when
 * initialCount and sessionToken are both non-null.
 */
package com.mercadopago.android.moneyout.commons.inactivityHandler

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicInteger

class InactivityHandlerImpl : InactivityHandler {
    private val timeoutEvent = MutableLiveData<Unit>()
    private var stopped = false

    override fun setActivity(
        activity: AppCompatActivity,
    ) {
        timeoutEvent.observe(activity) { activity.finish() }
    }

    override fun reset() {
        counterJob?.cancel()
        counterJob = null
        countdown.set(initialCount ?: 0)
    }

    override fun startTimer(coroutineScope: LifecycleCoroutineScope) {
        // do nothing without a configured count
        initialCount ?: return

        // do nothing without a session token
        sessionToken ?: return

        reset()
        counterJob = coroutineScope.launch {
            while (!stopped) {
                // With initialCount 3, reads return 3, 2 and 1 with a delay after each, then 0
                // breaks the loop, so the timeout posts after about three seconds.
                if (countdown.getAndDecrement() > 0) {
                    delay(1000)
                } else {
                    break
                }
            }
            timeoutEvent.postValue(Unit)
        }
    }

    companion object {
        private var counterJob: Job? = null
        private var initialCount: Int? = null
        private var sessionToken: String? = null
        private val countdown = AtomicInteger(0)
    }
}
