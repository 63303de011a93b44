/*
 * Adapts a one-argument Kotlin function into a LiveData Observer. onChanged hands each value
 * straight to the function, and equals and hashCode both come from that function, so separate
 * wrappers around one function count as the same observer.
 */
package com.quanerex.android.credits.merchant.enrollment.views

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Observer that forwards every change to [function].
 */
class Function1ChangeObserver(val function: Function1<Any?, Unit>) :
    Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        return function(value)
    }

    override fun equals(other: Any?): Boolean {
        // True only for another Observer that also implements FunctionAdapter and whose delegate
        // equals this function; any other object gives false.
        return if (other is Observer<*> && other is FunctionAdapter) getFunctionDelegate() == other.getFunctionDelegate() else false
    }

    public override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
