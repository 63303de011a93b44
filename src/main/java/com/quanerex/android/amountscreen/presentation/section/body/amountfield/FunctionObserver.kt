/*
 * Adapts a (Any?) -> Any? function into a LiveData Observer, forwarding each value and discarding
 * the result.
 */
package com.quanerex.android.amountscreen.presentation.section.body.amountfield

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(val callback: (Any?) -> Any?) : Observer<Any?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = callback

    override fun onChanged(value: Any?) {
        callback.invoke(value)
    }

    /**
     * Equality and hash follow the wrapped function, so two wrappers around the same callback
     * compare equal.
     */
    override fun equals(other: Any?) = when {
        other is Observer<*> && other is FunctionAdapter -> getFunctionDelegate() == other.getFunctionDelegate()
        else -> false
    }

    override fun hashCode() = getFunctionDelegate().hashCode()
}
