/*
 * Resets the state AdvertisingSection shares with its view each time the lifecycle owner resumes.
 * With the map and set empty, the next composition builds a new view and sends prints again, and
 * the flag change recomposes the keyed content.
 */
package com.quanerex.android.mp_home.sections.advertising.presentation

import android.view.View
import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class ResumeResetObserver(
    private val viewCache: MutableMap<String, View>,
    private val shownKeys: MutableSet<String>,
    private val refreshState: MutableState<Boolean>
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // On resume, drop cached views and shown keys and flag a refresh
        if (event == Lifecycle.Event.ON_RESUME) {
            viewCache.clear()
            shownKeys.clear()
            refreshState.value = true
        }
    }
}
