package com.quanerex.android.app_monitoring.extension.features.melidata

import com.quanerex.android.andesui.searchbox.behavior.ActionDispatchFunction
import com.quanerex.android.melidata.TrackCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Hands each received track to the current handler on its own coroutine.
 */
internal object MelidataEventListenable : TrackCallback {

    private val scope: CoroutineScope = CoroutineScope(Dispatchers.Default + SupervisorJob())
    private var handler: (Map<String, Any?>) -> Unit = ActionDispatchFunction(7)

    fun setHandler(handler: (Map<String, Any?>) -> Unit) {
        this.handler = handler
    }

    override fun onDataReceived(track: Map<String, Any?>) {
        // The handler is read when the coroutine runs, so a track may use a handler set after it
        // arrived.
        scope.launch {
            try {
                handler.invoke(track)
            } catch (e: Exception) {
                // An Exception from the handler is printed and does not propagate.
                print("Handler failed for track: $track, error: $e")
            }
        }
    }

    /**
     * Failed tracks are ignored.
     */
    override fun onError(track: String) = Unit
}
