package com.quanerex.android.app_monitoring.core

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner

/**
 * The app's state as monitoring sees it: "foreground" while any of its screens is started,
 * "background" otherwise (from the process lifecycle), and the app's name once the setup has
 * given it ([appName]).
 */
class AppStateProvider internal constructor() {

    /** The app's name; null until the monitoring setup sets it. */
    @Volatile
    var appName: String? = null

    /** The state and name right now. */
    fun getContext(): AppStateContext {
        val state = try {
            if (ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                STATE_FOREGROUND
            } else {
                STATE_BACKGROUND
            }
        } catch (e: IllegalStateException) {
            // The process lifecycle is not known before the app has started.
            STATE_BACKGROUND
        }
        return AppStateContext(state, appName)
    }

    companion object {
        const val STATE_FOREGROUND = "foreground"
        const val STATE_BACKGROUND = "background"
    }
}

/** The app's state ("foreground" or "background") and name at one moment. */
data class AppStateContext(val state: String, val appName: String?)
