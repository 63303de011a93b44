@file:JvmName("LocalEventDispatcherKt")

package com.quanerex.android.mp3.common.architecture

import androidx.compose.runtime.Composable
import androidx.compose.runtime.compositionLocalOf

/**
 * Gives a reference to the local scoped Event Dispatcher.
 * Throws an exception if no event dispatcher has been provided.
 */
val LocalEventDispatcher = compositionLocalOf<(Any) -> Unit> {
    // This default is used only when no provider supplies a dispatcher higher in the composition,
    // so reading it without one fails during composition.
    throw IllegalStateException("No event dispatcher provided")
}

/**
 * Gives a cast of [LocalEventDispatcher] to the desired type.
 *
 * @return The [LocalEventDispatcher] of the specific event type created for the flow that contains
 * the calling to the scope.
 */
@Composable
fun <T> getLocalEventDispatcher(): (T) -> Unit {
    val eventDispatcherFunction = LocalEventDispatcher.current
    try {
        // The cast is unchecked because the generic parameter is erased at runtime.
        @Suppress("UNCHECKED_CAST")
        return eventDispatcherFunction as (T) -> Unit
    } catch (exception: ClassCastException) {
        throw IllegalStateException("Cannot use the LocalEventDispatcher for the expected generic in the current scope")
    }
}

/**
 * The scoped event dispatcher, read from [LocalEventDispatcher]: components call it with their
 * events and the enclosing FujiEventDispatcherProvider forwards them (usually to the screen's
 * FujiViewModel). Throws when no dispatcher has been provided.
 */
val localEventDispatcher: (Any) -> Unit
    // Named apart from getLocalEventDispatcher() above, whose JVM signature the getter would take.
    @Composable
    @JvmName("getLocalEventDispatcherValue")
    get() = LocalEventDispatcher.current

/**
 * The scoped event dispatcher typed for the events of the current flow; same as
 * [getLocalEventDispatcher].
 */
@Composable
fun <T> rememberEventDispatcher(): (T) -> Unit = getLocalEventDispatcher()
