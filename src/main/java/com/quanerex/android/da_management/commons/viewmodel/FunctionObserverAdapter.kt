package com.quanerex.android.da_management.commons.viewmodel

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * [Observer] adapter that connects a function (lambda) with an Observer by the implementation of
 * [androidx.lifecycle.Observer.onChanged] function in which it redirects the call to the wrapped
 * function (lambda).
 */
internal class FunctionObserverAdapter<T>(private val function: Function1<T, Unit>) : Observer<T>,
    FunctionAdapter {
    /**
     * Equality and hash follow the wrapped function, so two adapters around the same function
     * count as the same observer.
     */
    override fun onChanged(value: T) = function(value)

    override fun equals(other: Any?) =
        other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate

    override fun hashCode() = functionDelegate.hashCode()

    override fun getFunctionDelegate() = function
}
