package com.quanerex.android.mlwebkit.prefetch

import android.os.Bundle

import androidx.core.os.bundleOf
import com.quanerex.android.data_dispatcher.core.DataDispatcher
import com.quanerex.android.data_dispatcher.core.EventListener
import com.quanerex.android.mlwebkit.prefetch.model.PrefetchState

import kotlinx.coroutines.CompletableDeferred

internal object PrefetchMessenger {

    /**
     * Sends url and seconds on the webkit:prefetch channel; any reply arrives on a channel named
     * by the url itself.
     */
    fun publishPrefetchEvent(seconds: Long, url: String) {
        val eventData = bundleOf(
            "url" to url,
            "seconds" to seconds
        )
        DataDispatcher.publish(
            "webkit:prefetch",
            eventData
        )
    }

    suspend fun requestWithResultInternal(prefetchUrl: String, publishEvent: () -> Unit): PrefetchResponse {
        val prefetchResult = CompletableDeferred<PrefetchState?>()
        var eventListener: EventListener? = null
        // The listener removes itself once the result for prefetchUrl arrives.
        eventListener = object : EventListener {
            override fun onEvent(bundle: Bundle) {
                eventListener?.let { DataDispatcher.unsubscribe(prefetchUrl, it) }
                val prefetchState = bundle.getSerializable(PrefetchState::class.java.simpleName)
                // A missing key or a value of another type gives null; complete ignores any later
                // events.
                prefetchResult.complete(prefetchState as? PrefetchState)
            }
        }

        // Subscribing before publishEvent runs means a reply sent while publishing is not missed.
        DataDispatcher.subscribe(prefetchUrl, eventListener)
        publishEvent()
        try {
            // No timeout is applied here; this suspends until an event arrives on prefetchUrl or
            // the coroutine is cancelled.
            // A reply without a state is reported as an error.
            return prefetchResult.await()?.let { PrefetchResponse.Success(it) }
                ?: PrefetchResponse.Error("No prefetch state was received for $prefetchUrl.")
        } finally {
            // Runs on cancellation too; by then the listener may have already removed itself.
            DataDispatcher.unsubscribe(prefetchUrl, eventListener)
        }
    }

}
