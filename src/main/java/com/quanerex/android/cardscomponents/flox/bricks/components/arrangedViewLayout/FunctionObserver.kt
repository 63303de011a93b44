/*
 * Adapts a plain Kotlin function to a LiveData Observer. Equality and hash code follow the wrapped
 * function, so two wrappers around the same function compare equal.
 */
package com.quanerex.android.cardscomponents.flox.bricks.components.arrangedViewLayout

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver<in T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun equals(other: Any?): Boolean {
        // Only another Observer that is also a FunctionAdapter can be equal, and then only if its
        // functionDelegate equals this function.
        return if (other is Observer<*> && other is FunctionAdapter)
            function == other.functionDelegate
        else false
    }

    override val functionDelegate: Function<*> get() = function

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

    override fun onChanged(t: T) = function.invoke(t)
}
