/*
 * Turns a prefetch result event bundle into a PrefetchResponse and completes the waiting deferred
 * with it. On each event it first unsubscribes the listener held in elementRef from eventName,
 * then builds the response from the bundle's error and prefetch_state values.
 */
package com.quanerex.android.mlwebkit.prefetch

import android.os.Bundle
import com.quanerex.android.data_dispatcher.core.DataDispatcher
import com.quanerex.android.data_dispatcher.core.EventListener2
import com.quanerex.android.data_dispatcher.core.ThreadMode
import com.quanerex.android.data_dispatcher.core.base.BaseEventDispatcher
import com.quanerex.android.mlwebkit.prefetch.model.PrefetchState
import kotlinx.coroutines.CompletableDeferred
import kotlin.jvm.internal.Ref

/**
 * The listener to unsubscribe is read from elementRef when the event arrives; if it is still null,
 * no unsubscription happens.
 */
internal class PrefetchResultListener(
    private val elementRef: Ref.ObjectRef<EventListener2?>,
    private val continuation: CompletableDeferred<PrefetchResponse>,
    private val eventName: String)
    : EventListener2 {

    override fun engineClass() = BaseEventDispatcher::class.java

    override fun onEvent(bundle: Bundle) {
        val error = bundle.getString("error")
        // prefetch_state is matched in any case, so active maps to PREFETCH_ACTIVE; unknown or
        // missing values give null.
        val prefetchState = when (bundle.getString("prefetch_state")?.uppercase()) {
            "COMPLETED" -> PrefetchState.PREFETCH_COMPLETED
            "ACTIVE" -> PrefetchState.PREFETCH_ACTIVE
            else -> null
        }

        // Unsubscription from event listener for DataDispatcher
        elementRef.element?.let { listener ->
            DataDispatcher.unsubscribe(eventName, listener)
        }

        // continuation return response based on error and prefetch state cases
        continuation.complete(
            when {
                // An error wins over a valid state, and a deferred that is already completed
                // ignores later completions.
                error != null -> PrefetchResponse.Error("There was and error obtaining prefetch result: $error")
                prefetchState != null -> PrefetchResponse.Success(prefetchState)
                else -> PrefetchResponse.Error("Error while prefetching with result. Prefetch State is not generated.")
            }
        )
    }

    override fun threadMode(): ThreadMode = ThreadMode.CALLER
}
