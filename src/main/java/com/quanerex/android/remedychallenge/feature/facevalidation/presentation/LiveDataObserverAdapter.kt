/*
 * Wraps a Kotlin function as a LiveData Observer that forwards every value to it. Equality and
 * hash code follow the wrapped function, so two adapters around the same lambda compare equal.
 */
package com.quanerex.android.remedychallenge.feature.facevalidation.presentation

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class LiveDataObserverAdapter<T>(@JvmField val callback: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun onChanged(value: T) {
        callback(value)
    }

    override fun equals(other: Any?) =
            other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

    override fun getFunctionDelegate(): Function<*> = callback

    override fun hashCode() = getFunctionDelegate().hashCode()
}
