/*
 * Wraps a Kotlin function as a LiveData Observer that passes each new value to it, and bases
 * equality and hash on that wrapped function, so two adapters around the same function compare
 * equal.
 */
package com.quanerex.android.cardscomponents.flox.bricks.components.delayedLandingLayout

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class LiveDataObserverAdapter<T>(private val function: (T) -> Any?) : Observer<T>, FunctionAdapter {

    override fun onChanged(t: T) {
        function.invoke(t)
    }

    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter &&
                functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int = functionDelegate.hashCode()
    override val functionDelegate: Function<*> = function

}
