/*
 * Suspends until the activity resumes. If it was already resumed, that means after a pause;
 * otherwise it is the first resume. The observer records pauses, resumes the coroutine once and
 * removes itself, and cancellation removes it too.
 */
package com.quanerex.permissionshelper.data.permission.requester

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

internal suspend fun waitForActivityResume(activity: FragmentActivity) =
    suspendCancellableCoroutine<Unit> { cont ->
        val wasResumed = activity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
        var hasPaused = false

        val observer =
            object : DefaultLifecycleObserver {
                override fun onPause(owner: LifecycleOwner) {
                    hasPaused = true
                }

                override fun onResume(owner: LifecycleOwner) {
                    // Resume after a pause, or on the first onResume if the activity
                    // wasn't resumed at registration.
                    if (wasResumed && !hasPaused) return
                    owner.lifecycle.removeObserver(this)
                    // The isActive guard skips a continuation that was already cancelled.
                    if (cont.isActive) cont.resume(Unit)
                }
            }

        // addObserver replays events up to the current state, so an already resumed activity sends
        // an immediate onResume that the wasResumed check skips.
        activity.lifecycle.addObserver(observer)
        cont.invokeOnCancellation { activity.lifecycle.removeObserver(observer) }
    }
