/*
 * Wraps a plain Kotlin function as a lifecycle Observer. Equality and hashCode come from the
 * wrapped function, so two adapters built around the same function compare equal and hash alike.
 */
package com.quanerex.android.personvalidation.camera.presentation

import androidx.lifecycle.Observer

internal class PVCameraObserverAdapter<T>(
    private val function: Function1<T, Unit>
) : Observer<T> {

    override fun onChanged(value: T) {
        function.invoke(value)
    }

    // Adapters wrapping the same function are considered equal.
    override fun equals(other: Any?): Boolean =
        other is PVCameraObserverAdapter<*> && function == other.function

    override fun hashCode(): Int = function.hashCode()
}
