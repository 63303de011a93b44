/*
 * Wraps a plain (Any?) -> Unit function as a LiveData Observer, forwarding each change to it.
 * equals and hashCode compare the wrapped function, so two observers wrapping the same function
 * instance count as equal.
 */
package com.quanerex.android.credits_fe_money_advance_and.money_advance.components.builders.views

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(private val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun onChanged(t: Any?) {
        function(t)
    }

    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
