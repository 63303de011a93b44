package com.quanerex.android.mp3.components.maxwell

import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Lifecycle observer backed by a [MutableState]: kind 0 delegates to [handleLifecycleEvent],
 * kind 1 tracks whether the owner is started, any other kind counts resumes.
 */
internal class StateLifecycleObserver(
    private val kind: Int,
    private val state: MutableState<Any>
) : LifecycleEventObserver {
    /**
     * Kind 1 keeps a Boolean in state and kind 0 leaves state handling to handleLifecycleEvent;
     * other kinds expect an Int.
     */
    override fun onStateChanged(
        source: LifecycleOwner,
        event: Lifecycle.Event
    ) {
        when (kind) {
            0 -> handleLifecycleEvent(state, source, event)
            1 -> if (event == Lifecycle.Event.ON_START) {
                state.value = true
            } else if (event == Lifecycle.Event.ON_STOP) {
                state.value = false
            }
            else -> if (event == Lifecycle.Event.ON_RESUME) {
                // Each resume adds one, so a count that starts at 0 reads 2 after two resumes; a
                // non-Int value throws ClassCastException.
                state.value = (state.value as Int) + 1
            }
        }
    }
}
