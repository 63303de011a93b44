/*
 * Adapts a Kotlin function into a LiveData Observer that passes each value straight to it, taking
 * equality and hashing from the wrapped function.
 */
package com.mercadopago.android.moneyin.v2.debin.searchaccount

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class LiveDataFunctionObserver<T>(
    private val function: (T) -> Unit
) : Observer<T>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: T) {
        function(value)
    }

    /**
     * Equal to any observer adapter wrapping the same function, even a different wrapper instance.
     */
    override fun equals(other: Any?) = other is Observer<*> && other is FunctionAdapter
            && getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode() = getFunctionDelegate().hashCode()
}
