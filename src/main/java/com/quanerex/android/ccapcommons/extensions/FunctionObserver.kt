/*
 * Adapts a lambda into a LiveData Observer whose equality and hash follow the wrapped function, so
 * two wrappers of one lambda match.
 */
package com.quanerex.android.ccapcommons.extensions

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver(private val function: (t: Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(t: Any?) {
        function.invoke(t)
    }

    override fun equals(other: Any?): Boolean {
        // Any other observer exposing the same function delegate counts as equal.
        return other is Observer<*> && other is FunctionAdapter && function == other.functionDelegate
    }

    override fun hashCode(): Int = (function as Function<*>).hashCode()

    override fun getFunctionDelegate(): Function<*> = function
}
