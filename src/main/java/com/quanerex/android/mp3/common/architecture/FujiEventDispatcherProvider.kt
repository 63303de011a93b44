package com.quanerex.android.mp3.common.architecture

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember

/**
 * A [CompositionLocalProvider] that makes an event dispatcher available to the Composable hierarchy.
 *
 * This component provides a function ([eventDispatcher]) that can be called by any child Composable
 * to send events up the UI tree, typically to a `FujiContent` or a `FujiViewModel`. This pattern
 * is used to decouple UI components from the logic that handles their events.
 *
 * @param EVENT The type of the event object.
 * @param eventDispatcher A lambda that will be invoked when an event is dispatched from a child Composable.
 * @param content The Composable content to which the event dispatcher will be provided.
 *
 * @see LocalEventDispatcher
 */
@Composable
fun<EVENT> FujiEventDispatcherProvider(
    eventDispatcher: (EVENT) -> Unit,
    content: @Composable () -> Unit
) {
    // Remember a stable lambda reference to avoid unnecessary recompositions of the provider.
    val dispatcherInstance = remember(eventDispatcher) {
        { event: Any? -> eventDispatcher(event as EVENT) }
    }

    // Children read this as an (Any) -> Unit. The cast to EVENT is unchecked because of type
    // erasure, so a child that sends another type fails only inside eventDispatcher, not at this
    // cast.
    CompositionLocalProvider(LocalEventDispatcher provides dispatcherInstance) {
        // A nested provider replaces this dispatcher for its own subtree.
        content()
    }
}
