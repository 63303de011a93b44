/*
 * Wraps a lambda as a LiveData Observer that passes each value to it; equality compares function
 * delegates and hashCode uses the lambda, so two wrappers of one lambda count as the same
 * observer.
 */
package com.mercadopago.android.moneyout.features.accountManager.workers

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver<T>(val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun onChanged(value: T) {
        function(value)
    }

    override fun equals(other: Any?): Boolean {
        return (other is Observer<*> && other is FunctionAdapter) && functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }

    override fun getFunctionDelegate(): Function<*> = function
}
