/*
 * Measures the first draw on each resume: whenever the owner reaches RESUMED, the provider
 * supplies a view, its draw listener is set up on the main dispatcher, and the signals go to a
 * FirstDrawCollector for the given context; dropping below RESUMED cancels that round.
 */
package com.quanerex.android.performance.tools.monitoring.ttfr

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOn

internal suspend fun measureFirstDrawCoroutine(
    owner: LifecycleOwner,
    viewProvider: () -> View,
    callbacks: TtfrLifecycleCallbacks,
    context: Any,
) {
    // Suspends until the owner is destroyed, and reruns the block after every return to RESUMED.
    owner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
        measureFirstDrawInner(
            viewProvider = viewProvider,
            callbacks = callbacks,
            context = context,
        )
    }
}

private suspend fun CoroutineScope.measureFirstDrawInner(
    viewProvider: () -> View,
    callbacks: TtfrLifecycleCallbacks,
    context: Any,
) {
    viewProvider().let { view ->
        callbackFlow {
            firstDrawFlowBody(view)
        }
            .flowOn(Dispatchers.Main)
            .collect(FirstDrawCollector(callbacks, context))
    }
}
