/*
 * Adapts a Kotlin function to a LiveData Observer that simply invokes it. Equality and hash code
 * delegate to the wrapped function, so two wrappers around the same function count as the same
 * observer.
 */
package com.quanerex.android.livenessdetection.validator.presentation

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

class LiveDataObserver(private val function: Function1<Any?, Unit>): Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }
    override fun getFunctionDelegate(): Function<*> {
        return function
    }
    override fun equals(other: Any?): Boolean {
        // Other is equal only if it is both an Observer and a FunctionAdapter whose delegate
        // equals this one's.
        if (other == null || other !is Observer<*> || other !is FunctionAdapter) return false
        return getFunctionDelegate() == (other as FunctionAdapter).getFunctionDelegate()
    }
    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
