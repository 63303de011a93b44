package com.quanerex.android.instore.scanner.ui.pixinput

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Wraps a [function] into an [Observer], implementing equals, hashCode and onChanged with the
 * wrapped function as delegate.
 */
class FunctionObserver(val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    /**
     * Equality follows the wrapped function. Two wrappers of the same function therefore compare
     * equal, even though the wrapper objects differ.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter &&
            getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Uses the wrapped function's hash so that it stays consistent with equals.
     */
    override fun hashCode(): Int {
        return function.hashCode()
    }

    override fun onChanged(value: Any?) {
        function(value)
    }
}
