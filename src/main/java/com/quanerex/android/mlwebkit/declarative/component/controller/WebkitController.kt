/*
 * Relays commands to a web view and holds its loading state as Compose state. Callers emit reload,
 * stop-load or message events into events, and handleReceivedAction collects them on the main
 * dispatcher and applies each one to the given view.
 */
package com.quanerex.android.mlwebkit.declarative.component.controller

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.quanerex.android.mlwebkit.component.WebkitComponentView
import com.quanerex.android.mlwebkit.component.lifecycle.WebkitLoadingState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow

class WebkitController(
    val coroutineScope: CoroutineScope,
    loadingState: WebkitLoadingState
) {
    /**
     * With a replay of one, each new collector first receives the latest event, so attaching
     * another view repeats that event on it.
     */
    internal val events = MutableSharedFlow<WebkitEvent>(replay = 1)
    /**
     * Compose readers of this value recompose when it changes.
     */
    internal val loadingState: MutableState<WebkitLoadingState> = mutableStateOf(loadingState)

    // Applies events to the view on the main thread; the shared flow never completes.
    suspend fun handleReceivedAction(view: WebkitComponentView) {
        withContext(Dispatchers.Main) {
            events.collect { event ->
                when (event) {
                    is ReloadEvent -> {
                        // Reload re-requests currentUrl; when it is null the event is dropped.
                        view.currentUrl?.let {
                            view.loadUrl(it)
                        }
                    }
                    is StopLoadEvent -> {
                        view.stopLoad()
                    }
                    is SendMessage -> {
                        view.dispatchMessage(
                            method = event.method,
                            payload = event.message
                        )
                    }
                }
            }
        }
    }
}
