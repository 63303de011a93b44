/*
 * Wraps a lambda as a LiveData Observer that forwards each value unchanged. Equality and hash code
 * follow the wrapped function, so two wrappers around the same lambda count as equal, while
 * anything that is not both an Observer and a FunctionAdapter compares unequal.
 */
package com.quanerex.android.cardform.presentation.delegate

import androidx.lifecycle.Observer

internal class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T>,
    kotlin.jvm.internal.FunctionAdapter {

    override fun onChanged(value: T) {
        function(value)
    }

    override fun getFunctionDelegate() = function

    override fun equals(other: Any?): Boolean {
        val observer = other as? Observer<*>
        val adapter = other as? kotlin.jvm.internal.FunctionAdapter
        return if (observer != null && adapter != null) {
            this.functionDelegate == adapter.functionDelegate
        } else false
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
