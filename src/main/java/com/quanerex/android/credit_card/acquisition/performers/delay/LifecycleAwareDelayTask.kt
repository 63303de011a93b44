/*
 * A lifecycle observer that counts down a delay only while its owner is resumed, then performs the
 * event and calls onComplete. The scheduler sets resumeTime and posts the first runnable. onPause
 * cancels that runnable and subtracts the elapsed time, and onResume reposts for the remainder.
 * onDestroy cancels the runnable and unregisters the observer without calling onComplete.
 */
package com.quanerex.android.credit_card.acquisition.performers.delay

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxEvent

internal class LifecycleAwareDelayTask(
    val flox: Flox,
    val event: FloxEvent<*>,
    delay: Long,
    val lifecycleOwner: LifecycleOwner,
    val onComplete: () -> Unit
) : DefaultLifecycleObserver {
    val handler = Handler(Looper.getMainLooper())
    var delayRunnable: Runnable? = null
    /**
     * Shrinks at each pause and never goes below zero.
     */
    var remainingDelay = delay
    var resumeTime = 0L
    var paused = false

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Reposts only after a real pause and only when time is left over.
        if (paused && remainingDelay > 0) {
            paused = false
            resumeTime = System.currentTimeMillis()
            delayRunnable = Runnable { executeSubEvent() }
            handler.postDelayed(delayRunnable!!, remainingDelay)
        }
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        paused = true
        delayRunnable?.let { handler.removeCallbacks(it) }
        // Elapsed time is measured from the latest resume or initial post, so each pause subtracts
        // just its own running interval.
        val elapsed = System.currentTimeMillis() - resumeTime
        remainingDelay = maxOf(0, remainingDelay - elapsed)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        delayRunnable?.let { handler.removeCallbacks(it) }
        lifecycleOwner.lifecycle.removeObserver(this)
        delayRunnable = null
    }

    /**
     * Runs on the main looper through the handler. The observer stays registered after it runs.
     */
    fun executeSubEvent() {
        flox.performEvent(event)
        onComplete()
    }
}
