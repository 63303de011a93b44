/*
 * Wraps a one-argument function as a LiveData Observer that forwards each value to it. Equality
 * and hash follow the wrapped function, so two wrappers of one function instance match.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.selectorCard

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun onChanged(value: T) {
        return function(value)
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun equals(other: Any?): Boolean {
        // This accepts any observer that is also a FunctionAdapter, not only this class.
        if (other is Observer<*> && other is FunctionAdapter) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
