/*
 * Wraps a one-argument function as a LiveData observer whose equality and hash follow the wrapped
 * function object.
 */
package com.quanerex.android.cardsengagement.floxwrapper.widgets.nfcEvents

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function(value)
    }

    /**
     * Any observer that is also a FunctionAdapter with an equal delegate counts as equal, so two
     * wrappers of one function match.
     */
    override fun equals(other: Any?): Boolean = other is Observer<*>
        && other is FunctionAdapter
        && functionDelegate == other.functionDelegate

    override fun hashCode(): Int = functionDelegate.hashCode()

    override val functionDelegate: Function<*>
        get() = function
}
