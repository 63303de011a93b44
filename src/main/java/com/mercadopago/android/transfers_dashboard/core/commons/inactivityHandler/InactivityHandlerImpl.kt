/*
 * Runs a one-second inactivity countdown and, when it ends, notifies the activity through
 * LiveData. attach registers the activity as the observer. setScope restarts the countdown in the
 * given scope, but only once initialCount and sessionToken are set. reset cancels the job and
 * refills the counter.
 */
package com.mercadopago.android.transfers_dashboard.core.commons.inactivityHandler

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.MutableLiveData
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class InactivityHandlerImpl : InactivityHandler {

    private val timeoutData = MutableLiveData<Unit>()
    private var paused: Boolean = false

    override fun attach(activity: AppCompatActivity) {
        timeoutData.observe(activity, { performEvent(activity) })
    }

    override fun reset() {
        counterJob?.cancel()
        counterJob = null
        counter.set(initialCount ?: 0)
    }

    override fun setScope(coroutineScope: LifecycleCoroutineScope) {
        if(initialCount == null || sessionToken == null) return
        reset()
        // Counts down once per second and signals the timeout when the counter runs out
        counterJob = coroutineScope.launch {
            // getAndDecrement tests the old value, so an initialCount of 3 gives three one-second
            // waits (3, 2, 1) before the signal is posted.
            while (!paused && (counter.getAndDecrement() > 0)) {
                delay(1000)
            }
            timeoutData.postValue(Unit)
        }
    }
    companion object{
        /**
         * This state lives in the companion, so all handler instances share one counter, start
         * value, token and job.
         */
        val counter = AtomicInteger(0)
        var initialCount: Int? = null
        var sessionToken: String? = null
        var counterJob : Job? = null
    }
}
