/*
 * Adapts a (Any?) -> Unit to a lifecycle Observer, calling it with each onChanged value. It has
 * the same equality contract as ChangeObserverAdapter: adapters wrapping one function are equal
 * and share a hash code.
 */
package com.quanerex.android.cardform.presentation.ui.formentry

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ValueObserverAdapter(val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {

    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

}
