/*
 * Serves as the body of a Compose DisposableEffect that links a lifecycle owner to a mutable
 * state, choosing its setup by kind.
 */
package com.quanerex.android.mp3.components.maxwell

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.lifecycle.LifecycleOwner
import com.quanerex.android.mp_search.search.tracking.ui.LifecycleObserverDisposableResult

internal class LifecycleEffectFunction(
    private val owner: LifecycleOwner,
    private val state: MutableState<Any>,
    private val kind: Int
) : Function1<DisposableEffectScope, DisposableEffectResult> {

    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        // Kind 0 hands all setup to observeLifecycle; any other kind registers a kind-1 observer,
        // which sets the state true on ON_START and false on ON_STOP.
        if (kind == 0) {
            return observeLifecycle(owner, state, scope)
        }
        val observer = StateLifecycleObserver(1, state)
        owner.lifecycle.addObserver(observer)
        // Returned so Compose can dispose of this owner and observer pair when the effect leaves.
        return LifecycleObserverDisposableResult(owner, observer)
    }

}
