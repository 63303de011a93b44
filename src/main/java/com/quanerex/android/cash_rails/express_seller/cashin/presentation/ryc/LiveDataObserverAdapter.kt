/*
 * Forwards each onChanged value to the wrapped function and exposes that function as its delegate,
 * which equals and hashCode both use.
 */
package com.quanerex.android.cash_rails.express_seller.cashin.presentation.ryc

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Joins androidx.lifecycle.Observer to an observer function
 */
class LiveDataObserverAdapter<T>(
    val function: (T) -> Unit
) : Observer<T>, FunctionAdapter {

    override fun onChanged(value: T) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun equals(other: Any?): Boolean {
        // Any Observer that is also a FunctionAdapter can match, not only this class.
        return if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
