/*
 * Wraps a (Any?) -> Unit function as an Observer whose onChanged passes each value straight to it.
 * Equality and hash code come from the wrapped function, so two adapters built around the same
 * function compare equal.
 */
package com.quanerex.android.personvalidation.camera.presentation

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

// Adapts a Kotlin function to a LiveData Observer, comparing adapters by the wrapped function.
class ObserverFunctionAdapter (private val function: (Any?) -> kotlin.Unit) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function(value)
    }

    /**
     * Matches any Observer that is also a FunctionAdapter with an equal delegate, not only
     * instances of this class.
     */
    override fun equals(other: Any?): Boolean {
        return (other is Observer<*> && other is kotlin.jvm.internal.FunctionAdapter &&
                getFunctionDelegate() == other.getFunctionDelegate())
    }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Hashes the delegate so that equal adapters get equal hash codes.
     */
    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
