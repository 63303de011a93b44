/*
 * Adapts a Kotlin function to a LiveData Observer, handing each changed value to the wrapped
 * function. Equality and hash code follow the wrapped function, so adapters built around the same
 * function instance compare as equal.
 */
package com.quanerex.android.instore.framework.ui.activities.waiting

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ScreenFunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean =
        if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
