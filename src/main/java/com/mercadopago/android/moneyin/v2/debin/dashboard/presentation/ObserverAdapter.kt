/*
 * Wraps a one-argument function as a LiveData Observer. Equality and hash follow the wrapped
 * function, so two adapters around the same function are equal, while any Observer that is not a
 * FunctionAdapter never is.
 */
package com.mercadopago.android.moneyin.v2.debin.dashboard.presentation

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

class ObserverAdapter(private val function: (Any) -> Unit) : Observer<Any>, FunctionAdapter {
    override fun onChanged(value: Any) { function.invoke(value) }

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean = when {
        other !is Observer<*> -> false
        other !is FunctionAdapter -> false
        else -> getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
