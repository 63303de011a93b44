/*
 * Starts a DisposableEffect by registering a lifecycle observer on the owner and returns a
 * LifecycleObserverHandle, built from the owner and that observer, as the effect's result.
 */
package com.quanerex.android.mp3.drawer.presentation.component

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.State
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal class LifecycleEventEffectLambda(
    private val lifecycleOwner: LifecycleOwner,
    private val currentOnEvent: State<Function1<Lifecycle.Event, Unit>>
) : Lambda<DisposableEffectResult>(1), Function1<DisposableEffectScope, DisposableEffectResult> {

    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        val observer = object : LifecycleEventObserver {
            // currentOnEvent is read when each event arrives, so a newer callback stored in the
            // State takes effect without removing and re-adding the observer.
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                (currentOnEvent.value).invoke(event)
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        return LifecycleObserverHandle(lifecycleOwner, observer)
    }

}
