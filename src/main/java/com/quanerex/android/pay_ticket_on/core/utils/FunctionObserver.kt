package com.quanerex.android.pay_ticket_on.core.utils

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

// Observer backed by a function; equal to any other observer wrapping the same function.
class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T>,
    FunctionAdapter {
    override val functionDelegate: Function<*>
        get() = function

    /**
     * Matches any Observer that is also a FunctionAdapter with an equal delegate, not only
     * FunctionObserver instances.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> &&
                other is FunctionAdapter &&
                functionDelegate == other.functionDelegate
    }

    /**
     * Hashes by the wrapped function so that equal observers hash alike.
     */
    override fun hashCode(): Int = functionDelegate.hashCode()

    override fun onChanged(value: T) {
        function(value)
    }
}
