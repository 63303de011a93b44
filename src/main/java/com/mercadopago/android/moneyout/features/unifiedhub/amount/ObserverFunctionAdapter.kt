/*
 * Wraps a function as a LiveData Observer that forwards each changed value to it.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.amount

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverFunctionAdapter(private val function: (Any?) -> Unit) :
    Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) =
        function.invoke(value)

    override fun getFunctionDelegate(): Function<*> =
        function

    /**
     * Equality and hash use the wrapped function, so two adapters around the same function count
     * as the same observer.
     */
    override fun equals(other: Any?): Boolean =
        if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }

    override fun hashCode(): Int =
        getFunctionDelegate().hashCode()
}
