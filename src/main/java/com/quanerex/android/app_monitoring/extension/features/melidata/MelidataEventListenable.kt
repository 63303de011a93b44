/*
 * Receives track maps from the melidata TrackCallback and passes each one to a single replaceable
 * handler on a background coroutine. setHandler swaps the handler. Until then, tracks go to an
 * empty lambda. Each delivery is its own launch on Dispatchers.Default, and the SupervisorJob
 * stops one failed child from cancelling the scope.
 */
package com.quanerex.android.app_monitoring.extension.features.melidata

import com.quanerex.android.melidata.TrackCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

internal object MelidataEventListenable : TrackCallback {

    private val scope: CoroutineScope = CoroutineScope(Dispatchers.Default + SupervisorJob())
    /** Until a handler is set, tracks are dropped. */
    private var handler: (Map<String, Any?>) -> Unit = { }

    fun setHandler(handler: (Map<String, Any?>) -> Unit) {
        this.handler = handler
    }

    /**
     * A null map is ignored. The cast to String keys is unchecked because of erasure, so
     * non-string keys are not detected here.
     */
    override fun onDataReceived(trackings: Map<Any?, Any?>?) {
        // The tracks arrive keyed by name.
        @Suppress("UNCHECKED_CAST")
        val track = (trackings ?: return) as Map<String, Any?>
        scope.launch {
            try {
                // handler is read when the coroutine runs, not when the track arrives, so a
                // setHandler call in between routes the track to the new handler.
                handler.invoke(track)
            } catch (e: Exception) {
                // Handler exceptions are printed and swallowed, so the coroutine completes
                // normally.
                print("Handler failed for track: $track, error: $e")
            }
        }
    }

    /**
     * Error reports from the library are ignored.
     */
    override fun onError(track: String) = Unit
}
