package com.quanerex.android.mp3.components.view

import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.commons.crashtracking.TrackableException

/**
 * Executes an action safely, tracking any exception together with the given view state.
 *
 * @param T The output type of the [action].
 * @param state The view state the action works with.
 * @param caller The name of the caller, used in the tracked message.
 * @param action The action to be executed.
 * @return The result of the action or null if there's an exception.
 */
inline fun <T> tryFujiViewState(state: FujiViewState<*>, caller: String, action: () -> T): T? = try {
    action()
} catch (exception: Exception) {
    // The message has the caller, the held value's class if there is one, and the state class.
    // With no value, that part reads as the text null.
    AppMonitoring.errorTracking.addCustomError(
        TrackableException(
            "Error while trying to use in $caller ${state.getOrNull()?.let { it::class.simpleName + " in" }} ${state::class.simpleName} state",
            exception
        )
    )
    // The exception is swallowed. A null result looks the same as an action that returned null.
    null
}
