/*
 * Forwards each observed value unchanged to the wrapped function.
 */
package com.mercadopago.android.moneyin.v2.debin.hub

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Adapter function to support LiveData vs Lambdas <T>
 */
internal class FunctionObserverAdapter<T>(
    private val function: (T) -> Unit
) : Observer<T>, FunctionAdapter {
    override fun onChanged(value: T) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Two adapters are equal when they wrap the same function, so observer lookups that rely on
     * equals or hashCode treat adapters around one function as a single observer. hashCode uses
     * the same delegate so that it stays consistent with equals.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
