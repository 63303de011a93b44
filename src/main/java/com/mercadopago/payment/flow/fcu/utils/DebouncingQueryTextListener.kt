/*
 * Delays text-change callbacks from both search view types and from AndesSearchbox until typing
 * pauses for DEBOUNCING_INTERVAL milliseconds, then passes the latest text to the supplied lambda.
 * Each change cancels the pending job and launches a new one on a main-thread scope, so only the
 * last change within the interval reaches the callback. Registering with the lifecycle in init
 * lets ON_DESTROY cancel any job still waiting.
 */
package com.mercadopago.payment.flow.fcu.utils

import android.widget.SearchView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.quanerex.android.andesui.searchbox.AndesSearchbox
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DebouncingQueryTextListener(
    lifecycle: Lifecycle,
    private val onDebouncingQueryTextChange: (String) -> Unit,
) : androidx.appcompat.widget.SearchView.OnQueryTextListener, LifecycleObserver, SearchView.OnQueryTextListener,
    AndesSearchbox.OnTextChangedListener {
    private val scope = CoroutineScope(Dispatchers.Main)
    private var debounceJob: Job? = null

    init {
        lifecycle.addObserver(this)
    }

    @OnLifecycleEvent(
        value = Lifecycle.Event.ON_DESTROY,
    )
    private fun destroy() {
        debounceJob?.cancel()
    }

    override fun onQueryTextChange(newText: String?): Boolean {
        debounceJob?.cancel()
        debounceJob =
            scope.launch {
                // A null text still cancels the previous job but never calls the callback.
                newText?.let {
                    delay(DEBOUNCING_INTERVAL)
                    onDebouncingQueryTextChange(newText)
                }
            }
        // Returning false leaves the search view's default handling of the change in place.
        return false
    }

    /**
     * AndesUI callback as text change listener
     */
    override fun onTextChanged(text: String) {
        debounceJob?.cancel()
        debounceJob =
            scope.launch {
                delay(DEBOUNCING_INTERVAL)
                onDebouncingQueryTextChange(text)
            }
    }

    override fun onQueryTextSubmit(newText: String?): Boolean {
        return false
    }

    companion object {
        const val DEBOUNCING_INTERVAL: Long = 500
    }
}
